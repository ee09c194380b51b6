/*
 * Closed set of screen states (idle, loading, success, failure), each a nested subclass with a
 * shared INSTANCE, though their public constructors also allow fresh instances.
 */
package app.ui.state;

public abstract class UiState {
    /**
     * The private constructor means only the nested classes can extend UiState.
     */
    private UiState() {}

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Success extends UiState {
        public static final Success INSTANCE = new Success();

        public Success() {
            super();
        }
    }

    public static final class Failure extends UiState {
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super();
        }
    }
}
