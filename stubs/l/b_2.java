// Stands for AppCompat's ActionMode (obfuscated): a() = finish().
package l;

public interface b_2 {
    void a();
}
