/*
 * Adds no methods to BaseView; implementers provide only the shared callbacks.
 */
package com.valdafen.sanyi.presenter.view;

public interface StudyRecordView extends BaseView {
}
