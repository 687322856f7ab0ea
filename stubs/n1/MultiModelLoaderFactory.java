// Stands for Glide's MultiModelLoaderFactory: build(modelClass, dataClass).
package n1;

public interface MultiModelLoaderFactory {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
