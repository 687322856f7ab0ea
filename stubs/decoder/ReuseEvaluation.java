// Stands for ExoPlayer 2's DecoderReuseEvaluation (renamed copy).
package decoder;

public class ReuseEvaluation {
}
