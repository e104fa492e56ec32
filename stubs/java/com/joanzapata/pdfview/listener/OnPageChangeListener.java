/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview.listener): told when another page is shown.
 */
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    /**
     * @param page      the page now shown, counted from 1
     * @param pageCount the number of pages
     */
    void onPageChanged(int page, int pageCount);
}
