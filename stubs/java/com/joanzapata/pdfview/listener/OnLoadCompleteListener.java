/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview.listener): told when the document is open.
 */
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
