// Stands for ExoPlayer 2's Format (renamed copy): DEFAULT, the bundle keys, and the fields the app reads.
package media;

import metadata.MetadataList;

public class TrackFormat implements BundleConvertible {
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());
    public static final String FIELD_ID = "0", FIELD_LABEL = "1", FIELD_LANGUAGE = "2", FIELD_SELECTION_FLAGS = "3",
            FIELD_ROLE_FLAGS = "4", FIELD_AVERAGE_BITRATE = "5", FIELD_PEAK_BITRATE = "6", FIELD_CODECS = "7",
            FIELD_METADATA = "8", FIELD_CONTAINER_MIME_TYPE = "9", FIELD_SAMPLE_MIME_TYPE = "a",
            FIELD_MAX_INPUT_SIZE = "b", FIELD_INITIALIZATION_DATA = "c", FIELD_DRM_INIT_DATA = "d",
            FIELD_SUBSAMPLE_OFFSET_US = "e", FIELD_WIDTH = "f", FIELD_HEIGHT = "g", FIELD_FRAME_RATE = "h",
            FIELD_ROTATION_DEGREES = "i", FIELD_PIXEL_WIDTH_HEIGHT_RATIO = "j", FIELD_PROJECTION_DATA = "k",
            FIELD_STEREO_MODE = "l", FIELD_COLOR_INFO = "m", FIELD_CHANNEL_COUNT = "n", FIELD_SAMPLE_RATE = "o",
            FIELD_PCM_ENCODING = "p", FIELD_ENCODER_DELAY = "q", FIELD_ENCODER_PADDING = "r",
            FIELD_ACCESSIBILITY_CHANNEL = "s", FIELD_TILE_COUNT_HORIZONTAL = "t", FIELD_TILE_COUNT_VERTICAL = "u",
            FIELD_CRYPTO_TYPE = "v";

    public final String id, label, language, codecs, containerMimeType, sampleMimeType;
    public final int selectionFlags, roleFlags, averageBitrate, peakBitrate, maxInputSize, width, height,
            rotationDegrees, stereoMode, channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding,
            accessibilityChannel, tileCountHorizontal, tileCountVertical, cryptoType;
    public final long subsampleOffsetUs;
    public final float frameRate, pixelWidthHeightRatio;
    public final MetadataList metadata;

    /**
     * Copies each builder field as is, unlike ExoPlayer's Format constructor, which normalizes the
     * language code, turns an unset rotation, encoder delay or encoder padding into 0 and turns an
     * unset pixel aspect ratio into 1, so values read here can differ.
     */
    public TrackFormat(TrackFormatBuilder b) {
        id = b.id;
        label = b.label;
        language = b.language;
        codecs = b.codecs;
        containerMimeType = b.containerMimeType;
        sampleMimeType = b.sampleMimeType;
        selectionFlags = b.selectionFlags;
        roleFlags = b.roleFlags;
        averageBitrate = b.averageBitrate;
        peakBitrate = b.peakBitrate;
        maxInputSize = b.maxInputSize;
        width = b.width;
        height = b.height;
        rotationDegrees = b.rotationDegrees;
        stereoMode = b.stereoMode;
        channelCount = b.channelCount;
        sampleRate = b.sampleRate;
        pcmEncoding = b.pcmEncoding;
        encoderDelay = b.encoderDelay;
        encoderPadding = b.encoderPadding;
        accessibilityChannel = b.accessibilityChannel;
        tileCountHorizontal = b.tileCountHorizontal;
        tileCountVertical = b.tileCountVertical;
        cryptoType = b.cryptoType;
        subsampleOffsetUs = b.subsampleOffsetUs;
        frameRate = b.frameRate;
        pixelWidthHeightRatio = b.pixelWidthHeightRatio;
        metadata = b.metadata;
    }
}
