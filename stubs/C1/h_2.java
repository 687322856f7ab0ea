// Stands for Glide's GlideSuppliers.GlideSupplier (obfuscated): get().
package C1;

public interface h_2 extends com.bumptech.glide.util.GlideSuppliers.GlideSupplier<Object> {
}
