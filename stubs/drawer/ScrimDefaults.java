// Stand-in for DrawerLayout's default scrim constant under an invented name (0x99 alpha of the
// default scrim colour), as animation/listeners/ViewAnimatorListener.kt kind 3 reads it (SDK-internal).
package drawer;

public final class ScrimDefaults {
    public static int scrimAlpha = 0x99;

    private ScrimDefaults() {
    }
}
