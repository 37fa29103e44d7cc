package app.refresh;

/**
 * Single setup hook taking no arguments and returning nothing.
 */
public interface Initializable {
    void initialize();
}
