// Stands for ExoPlayer 2's Format.Builder (renamed copy with public fields; defaults as in the library).
package media;

import drm.DrmInitInfo;
import java.util.List;
import metadata.MetadataList;
import video.ColorData;

/**
 * Bare public fields with the library's defaults; unlike Format.Builder, it has no setters and no
 * build().
 */
public class TrackFormatBuilder {
    public String id, label, language, codecs, containerMimeType, sampleMimeType;
    public int selectionFlags, roleFlags, rotationDegrees, encoderDelay, encoderPadding, cryptoType;
    public int averageBitrate = -1, peakBitrate = -1, maxInputSize = -1, width = -1, height = -1, stereoMode = -1,
            channelCount = -1, sampleRate = -1, pcmEncoding = -1, accessibilityChannel = -1,
            tileCountHorizontal = -1, tileCountVertical = -1;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public float frameRate = -1f, pixelWidthHeightRatio = 1f;
    public MetadataList metadata;
    public List<byte[]> initializationData;
    public DrmInitInfo drmInitData;
    public byte[] projectionData;
    public ColorData colorInfo;
}
