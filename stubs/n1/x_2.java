// Stands for Glide's MultiModelLoaderFactory (obfuscated): b(modelClass, dataClass) = build.
package n1;

public interface x_2 {
    r_2 b(Class<?> modelClass, Class<?> dataClass);
}
