// Stands for Glide's ModelLoaderFactory (obfuscated): w(factory) = build(MultiModelLoaderFactory).
package n1;

public interface s_2 {
    r_2 w(x_2 factory);
}
