// Stands for ExoPlayer 2's Player (renamed) as used by the player controls: hasCommand = isCommandAvailable.
package app.compat;

public interface Player {
    boolean hasCommand(int command);
}
