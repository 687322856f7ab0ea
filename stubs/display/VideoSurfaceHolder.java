// Stands for ExoPlayer 2's spherical SceneRenderer surface holder (renamed): current texture, surface and listeners.
package display;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.Collection;

public class VideoSurfaceHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Collection<Object> listeners;
}
