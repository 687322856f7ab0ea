// Stands for ViewPager.OnPageChangeListener (invented name; its onPageScrolled has no pixel offset).
package app.pager;

public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
