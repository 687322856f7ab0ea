// Stands for Glide's ModelLoader; no member is called on it.
package n1;

public interface ModelLoader {
}
