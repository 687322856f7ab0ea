// Stands for Glide's ModelLoaderFactory: build(MultiModelLoaderFactory).
package n1;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
