// Stand-in for Play In-App Review's internal review-manager client; only used as a field type in
// app/review/ReviewCallbackStub.java:9,12 (SDK-internal).
package app.review;

public class ReviewClient {
}
