// Stand-in for FontsContractCompat's TypefaceResult under an invented name (status and typeface),
// as analytics/ProcessLockHolder.java deliverResult reads it (SDK-internal).
package typefaces;

public class FontResult {
    public int status;
    public Object result;
}
