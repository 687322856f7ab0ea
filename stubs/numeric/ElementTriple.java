// Stand-in for a three-element field point under an invented name (Tink curve25519 XYZ-style), as
// analytics/DependencyDao.kt builds and reads it (SDK-internal).
package numeric;

public class ElementTriple {
    public Object first;
    public Object second;
    public Object third;

    public ElementTriple(int kind) {
        first = new long[10];
        second = new long[10];
        third = new long[10];
    }
}
