// Stands for a StyledPlayerControlView settings-row holder of ExoPlayer 2 (renamed): host = the control view.
package app.controls;

public class SettingRowHolder {
    public StyledControlView host;
}
