package mvp;

/**
 * View side of a presenter pair; T is the presenter or contract the view talks to.
 */
public interface BaseView<T> {
}
