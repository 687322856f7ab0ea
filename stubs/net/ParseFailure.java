// Stands for Volley's ParseError.
package net;

public class ParseFailure extends com.android.volley.ParseError {
    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
