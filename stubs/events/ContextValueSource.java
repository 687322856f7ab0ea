// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under an invented name; a
// supertype of app/dispatch/MultiHandler.kt (whose platformInfo(Context) plays the extractor).
// Nothing calls it through this type, so it declares no members.
package events;

public interface ContextValueSource {
}
