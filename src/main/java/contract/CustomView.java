package contract;

/**
 * The category product screen as CustomClassifyPresenter drives it: the sort bar and the title.
 */
public interface CustomView {
    void showDefaultSort();

    void setPriceOrder(boolean isDescend);

    void setRateOrder(boolean isDescend);

    void setTitle(String title);
}
