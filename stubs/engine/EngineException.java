/** Stand-in for a renamed internal of the Google Mobile Ads SDK (JavaScript engine error); only the members this app calls. */
package engine;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
