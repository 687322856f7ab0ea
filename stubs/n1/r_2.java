// Stands for Glide's ModelLoader (obfuscated); no member is called on it.
package n1;

public interface r_2 {
}
