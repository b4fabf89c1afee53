/*
 * Declares an empty final class with no members in this package.
 */
package rx.internal.schedulers;

public final /* synthetic */ class NewThreadWorker$$ExternalSyntheticApiModelOutline0 {
}
