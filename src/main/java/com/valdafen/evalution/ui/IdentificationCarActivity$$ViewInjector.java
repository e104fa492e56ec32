/*
 * Connects the activity's view fields to the widgets of its inflated layout and sends taps on them
 * to the activity's single click handler. inject looks up each id in source through the finder,
 * casts the view to the field's declared type and stores it on target. For the fourteen tappable
 * views (six section toggle images, six section submit buttons, back and next) it also attaches a
 * listener that calls target.onClick with the tapped view. reset sets every field that inject
 * assigned back to null. inject depends on the layout already existing in source, because each
 * lookup is a required one.
 */
package com.valdafen.evalution.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.cmp.R;
import com.valdafen.sanyi.widget.FormCommSpinner;
import com.valdafen.sanyi.widget.FormValueSpinner;
import com.valdafen.sanyi.widget.FormValueSpinner2;
import com.valdafen.sanyi.widget.FormValueSpinner3;
import com.valdafen.sanyi.widget.FormValueSpinner4;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

/**
 * T is bounded by the activity so that the assignments below compile against its package-private
 * fields. The injector holds no state of its own; everything it touches is passed into inject or
 * reset, so one instance can serve any number of activities.
 */
public class IdentificationCarActivity$$ViewInjector<T extends IdentificationCarActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches, here the activity after setContentView. With
   * ButterKnife's findRequiredView, an id that is absent from that hierarchy makes injection fail
   * at once, with the description string naming the field. A layout that drops any of these ids
   * therefore fails at the first missing one instead of leaving a null field behind.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is attached immediately after its
    // lookup, before the next assignment overwrites this reference; moving a setOnClickListener
    // call further down would attach it to the wrong widget.
    View view;
    // The title bar is only bound here and gets no listener.
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    // castView reports a wrong widget class using this same field description, so the widget under
    // this id in the layout must be a TemplateTitleBar or a subclass of it.
    target.bar = (TemplateTitleBar) finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = (TextView) finder.castView(view, R.id.title1, "field 'title1'");
    // The description names both the field and onClick because this one view is used for both; a
    // failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it has
    // re-enabled itself after the previous one. A quick double tap on a toggle image therefore
    // does not open and immediately close its section again.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // target is declared final in the inject signature so this anonymous class can capture it.
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view is passed straight through; onClick then chooses what to do by
          // switching on its id.
          target.onClick(p0);
        }
      });
    // First section. checkItem1 to checkItem16 are bound in id order, and every one of them is
    // cast to FormValueSpinner.
    view = finder.findRequiredView(source, R.id.checkItem1, "field 'checkItem1'");
    target.checkItem1 = (FormValueSpinner) finder.castView(view, R.id.checkItem1, "field 'checkItem1'");
    view = finder.findRequiredView(source, R.id.checkItem2, "field 'checkItem2'");
    target.checkItem2 = (FormValueSpinner) finder.castView(view, R.id.checkItem2, "field 'checkItem2'");
    view = finder.findRequiredView(source, R.id.checkItem3, "field 'checkItem3'");
    target.checkItem3 = (FormValueSpinner) finder.castView(view, R.id.checkItem3, "field 'checkItem3'");
    view = finder.findRequiredView(source, R.id.checkItem4, "field 'checkItem4'");
    target.checkItem4 = (FormValueSpinner) finder.castView(view, R.id.checkItem4, "field 'checkItem4'");
    view = finder.findRequiredView(source, R.id.checkItem5, "field 'checkItem5'");
    target.checkItem5 = (FormValueSpinner) finder.castView(view, R.id.checkItem5, "field 'checkItem5'");
    view = finder.findRequiredView(source, R.id.checkItem6, "field 'checkItem6'");
    target.checkItem6 = (FormValueSpinner) finder.castView(view, R.id.checkItem6, "field 'checkItem6'");
    view = finder.findRequiredView(source, R.id.checkItem7, "field 'checkItem7'");
    target.checkItem7 = (FormValueSpinner) finder.castView(view, R.id.checkItem7, "field 'checkItem7'");
    view = finder.findRequiredView(source, R.id.checkItem8, "field 'checkItem8'");
    target.checkItem8 = (FormValueSpinner) finder.castView(view, R.id.checkItem8, "field 'checkItem8'");
    view = finder.findRequiredView(source, R.id.checkItem9, "field 'checkItem9'");
    target.checkItem9 = (FormValueSpinner) finder.castView(view, R.id.checkItem9, "field 'checkItem9'");
    view = finder.findRequiredView(source, R.id.checkItem10, "field 'checkItem10'");
    target.checkItem10 = (FormValueSpinner) finder.castView(view, R.id.checkItem10, "field 'checkItem10'");
    view = finder.findRequiredView(source, R.id.checkItem11, "field 'checkItem11'");
    target.checkItem11 = (FormValueSpinner) finder.castView(view, R.id.checkItem11, "field 'checkItem11'");
    view = finder.findRequiredView(source, R.id.checkItem12, "field 'checkItem12'");
    target.checkItem12 = (FormValueSpinner) finder.castView(view, R.id.checkItem12, "field 'checkItem12'");
    view = finder.findRequiredView(source, R.id.checkItem13, "field 'checkItem13'");
    target.checkItem13 = (FormValueSpinner) finder.castView(view, R.id.checkItem13, "field 'checkItem13'");
    view = finder.findRequiredView(source, R.id.checkItem14, "field 'checkItem14'");
    target.checkItem14 = (FormValueSpinner) finder.castView(view, R.id.checkItem14, "field 'checkItem14'");
    view = finder.findRequiredView(source, R.id.checkItem15, "field 'checkItem15'");
    target.checkItem15 = (FormValueSpinner) finder.castView(view, R.id.checkItem15, "field 'checkItem15'");
    view = finder.findRequiredView(source, R.id.checkItem16, "field 'checkItem16'");
    target.checkItem16 = (FormValueSpinner) finder.castView(view, R.id.checkItem16, "field 'checkItem16'");
    // defectDes is the free-text box of the first section. The activity copies its text into the
    // section entity when sub1 is pressed.
    view = finder.findRequiredView(source, R.id.defectDes, "field 'defectDes'");
    target.defectDes = (EditText) finder.castView(view, R.id.defectDes, "field 'defectDes'");
    // totalDec, cfLevel and frameCoe are plain TextViews that the activity fills from a submission
    // result. The user does not type into them.
    view = finder.findRequiredView(source, R.id.totalDec, "field 'totalDec'");
    target.totalDec = (TextView) finder.castView(view, R.id.totalDec, "field 'totalDec'");
    view = finder.findRequiredView(source, R.id.cfLevel, "field 'cfLevel'");
    target.cfLevel = (TextView) finder.castView(view, R.id.cfLevel, "field 'cfLevel'");
    view = finder.findRequiredView(source, R.id.frameCoe, "field 'frameCoe'");
    target.frameCoe = (TextView) finder.castView(view, R.id.frameCoe, "field 'frameCoe'");
    // The first section's submit button is both a field and a click source, like the toggle image
    // above.
    view = finder.findRequiredView(source, R.id.sub1, "field 'sub1' and method 'onClick'");
    target.sub1 = (Button) finder.castView(view, R.id.sub1, "field 'sub1'");
    // Same debounced forwarding as for img. Here it keeps a fast double tap from calling onClick
    // twice and building two submissions of the first section.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // lin1 is the container whose visibility the img toggle flips. It is bound after the widgets
    // inside it. This order is harmless because each lookup is a separate search of source.
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
    target.lin1 = (ShFormLayout) finder.castView(view, R.id.lin1, "field 'lin1'");
    // Second section. It has the same layout of title, toggle image, rows, defect text, result
    // labels, submit button and container as the first.
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = (TextView) finder.castView(view, R.id.title2, "field 'title2'");
    // The second section's toggle image also forwards to onClick, which matches R.id.img2 to open
    // or close lin2.
    view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = (ImageView) finder.castView(view, R.id.img2, "field 'img2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Second-section rows run from checkItem17 to checkItem39. Most are FormValueSpinner, but
    // checkItem29 and checkItem39 are FormValueSpinner5 and checkItem32 is FormValueSpinner4.
    view = finder.findRequiredView(source, R.id.checkItem17, "field 'checkItem17'");
    target.checkItem17 = (FormValueSpinner) finder.castView(view, R.id.checkItem17, "field 'checkItem17'");
    view = finder.findRequiredView(source, R.id.checkItem18, "field 'checkItem18'");
    target.checkItem18 = (FormValueSpinner) finder.castView(view, R.id.checkItem18, "field 'checkItem18'");
    view = finder.findRequiredView(source, R.id.checkItem19, "field 'checkItem19'");
    target.checkItem19 = (FormValueSpinner) finder.castView(view, R.id.checkItem19, "field 'checkItem19'");
    view = finder.findRequiredView(source, R.id.checkItem20, "field 'checkItem20'");
    target.checkItem20 = (FormValueSpinner) finder.castView(view, R.id.checkItem20, "field 'checkItem20'");
    view = finder.findRequiredView(source, R.id.checkItem21, "field 'checkItem21'");
    target.checkItem21 = (FormValueSpinner) finder.castView(view, R.id.checkItem21, "field 'checkItem21'");
    view = finder.findRequiredView(source, R.id.checkItem22, "field 'checkItem22'");
    target.checkItem22 = (FormValueSpinner) finder.castView(view, R.id.checkItem22, "field 'checkItem22'");
    view = finder.findRequiredView(source, R.id.checkItem23, "field 'checkItem23'");
    target.checkItem23 = (FormValueSpinner) finder.castView(view, R.id.checkItem23, "field 'checkItem23'");
    view = finder.findRequiredView(source, R.id.checkItem24, "field 'checkItem24'");
    target.checkItem24 = (FormValueSpinner) finder.castView(view, R.id.checkItem24, "field 'checkItem24'");
    view = finder.findRequiredView(source, R.id.checkItem25, "field 'checkItem25'");
    target.checkItem25 = (FormValueSpinner) finder.castView(view, R.id.checkItem25, "field 'checkItem25'");
    view = finder.findRequiredView(source, R.id.checkItem26, "field 'checkItem26'");
    target.checkItem26 = (FormValueSpinner) finder.castView(view, R.id.checkItem26, "field 'checkItem26'");
    view = finder.findRequiredView(source, R.id.checkItem27, "field 'checkItem27'");
    target.checkItem27 = (FormValueSpinner) finder.castView(view, R.id.checkItem27, "field 'checkItem27'");
    view = finder.findRequiredView(source, R.id.checkItem28, "field 'checkItem28'");
    target.checkItem28 = (FormValueSpinner) finder.castView(view, R.id.checkItem28, "field 'checkItem28'");
    view = finder.findRequiredView(source, R.id.checkItem29, "field 'checkItem29'");
    // This cast differs from the neighbouring rows. Changing the widget class in the layout needs
    // the same change here and on the activity field, or castView fails at injection.
    target.checkItem29 = (FormValueSpinner5) finder.castView(view, R.id.checkItem29, "field 'checkItem29'");
    view = finder.findRequiredView(source, R.id.checkItem30, "field 'checkItem30'");
    target.checkItem30 = (FormValueSpinner) finder.castView(view, R.id.checkItem30, "field 'checkItem30'");
    view = finder.findRequiredView(source, R.id.checkItem31, "field 'checkItem31'");
    target.checkItem31 = (FormValueSpinner) finder.castView(view, R.id.checkItem31, "field 'checkItem31'");
    view = finder.findRequiredView(source, R.id.checkItem32, "field 'checkItem32'");
    // The only FormValueSpinner4 in the whole form.
    target.checkItem32 = (FormValueSpinner4) finder.castView(view, R.id.checkItem32, "field 'checkItem32'");
    view = finder.findRequiredView(source, R.id.checkItem33, "field 'checkItem33'");
    target.checkItem33 = (FormValueSpinner) finder.castView(view, R.id.checkItem33, "field 'checkItem33'");
    view = finder.findRequiredView(source, R.id.checkItem34, "field 'checkItem34'");
    target.checkItem34 = (FormValueSpinner) finder.castView(view, R.id.checkItem34, "field 'checkItem34'");
    view = finder.findRequiredView(source, R.id.checkItem35, "field 'checkItem35'");
    target.checkItem35 = (FormValueSpinner) finder.castView(view, R.id.checkItem35, "field 'checkItem35'");
    view = finder.findRequiredView(source, R.id.checkItem36, "field 'checkItem36'");
    target.checkItem36 = (FormValueSpinner) finder.castView(view, R.id.checkItem36, "field 'checkItem36'");
    view = finder.findRequiredView(source, R.id.checkItem37, "field 'checkItem37'");
    target.checkItem37 = (FormValueSpinner) finder.castView(view, R.id.checkItem37, "field 'checkItem37'");
    view = finder.findRequiredView(source, R.id.checkItem38, "field 'checkItem38'");
    target.checkItem38 = (FormValueSpinner) finder.castView(view, R.id.checkItem38, "field 'checkItem38'");
    view = finder.findRequiredView(source, R.id.checkItem39, "field 'checkItem39'");
    // FormValueSpinner5 again appears on the last row of this section.
    target.checkItem39 = (FormValueSpinner5) finder.castView(view, R.id.checkItem39, "field 'checkItem39'");
    // The second section's defect text and result labels use the numbered names defectDes2,
    // totalDec2, cfLevel2 and frameCoe2.
    view = finder.findRequiredView(source, R.id.defectDes2, "field 'defectDes2'");
    target.defectDes2 = (EditText) finder.castView(view, R.id.defectDes2, "field 'defectDes2'");
    view = finder.findRequiredView(source, R.id.totalDec2, "field 'totalDec2'");
    target.totalDec2 = (TextView) finder.castView(view, R.id.totalDec2, "field 'totalDec2'");
    view = finder.findRequiredView(source, R.id.cfLevel2, "field 'cfLevel2'");
    target.cfLevel2 = (TextView) finder.castView(view, R.id.cfLevel2, "field 'cfLevel2'");
    view = finder.findRequiredView(source, R.id.frameCoe2, "field 'frameCoe2'");
    target.frameCoe2 = (TextView) finder.castView(view, R.id.frameCoe2, "field 'frameCoe2'");
    // Submit button of the second section. A tap reaches onClick, which then builds the cab entity
    // from the form.
    view = finder.findRequiredView(source, R.id.sub2, "field 'sub2' and method 'onClick'");
    target.sub2 = (Button) finder.castView(view, R.id.sub2, "field 'sub2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container shown or hidden by the img2 toggle.
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2'");
    target.lin2 = (ShFormLayout) finder.castView(view, R.id.lin2, "field 'lin2'");
    // Third section, with title3 and its toggle image img3.
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = (TextView) finder.castView(view, R.id.title3, "field 'title3'");
    // img3 toggles lin3 through onClick.
    view = finder.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick'");
    target.img3 = (ImageView) finder.castView(view, R.id.img3, "field 'img3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // checkItem40, checkItem42 and checkItem43 are FormValueSpinner3, while checkItem41,
    // checkItem44 and checkItem45 are plain FormValueSpinner.
    view = finder.findRequiredView(source, R.id.checkItem40, "field 'checkItem40'");
    target.checkItem40 = (FormValueSpinner3) finder.castView(view, R.id.checkItem40, "field 'checkItem40'");
    view = finder.findRequiredView(source, R.id.checkItem41, "field 'checkItem41'");
    target.checkItem41 = (FormValueSpinner) finder.castView(view, R.id.checkItem41, "field 'checkItem41'");
    view = finder.findRequiredView(source, R.id.checkItem42, "field 'checkItem42'");
    target.checkItem42 = (FormValueSpinner3) finder.castView(view, R.id.checkItem42, "field 'checkItem42'");
    view = finder.findRequiredView(source, R.id.checkItem43, "field 'checkItem43'");
    target.checkItem43 = (FormValueSpinner3) finder.castView(view, R.id.checkItem43, "field 'checkItem43'");
    view = finder.findRequiredView(source, R.id.checkItem44, "field 'checkItem44'");
    target.checkItem44 = (FormValueSpinner) finder.castView(view, R.id.checkItem44, "field 'checkItem44'");
    view = finder.findRequiredView(source, R.id.checkItem45, "field 'checkItem45'");
    target.checkItem45 = (FormValueSpinner) finder.castView(view, R.id.checkItem45, "field 'checkItem45'");
    view = finder.findRequiredView(source, R.id.checkItem46, "field 'checkItem46'");
    // checkItem46 to checkItem48 are free-text EditTexts, not spinners. The activity's checkParam3
    // caps each of their values at 10 after the form has been read into the entity.
    target.checkItem46 = (EditText) finder.castView(view, R.id.checkItem46, "field 'checkItem46'");
    view = finder.findRequiredView(source, R.id.checkItem47, "field 'checkItem47'");
    target.checkItem47 = (EditText) finder.castView(view, R.id.checkItem47, "field 'checkItem47'");
    view = finder.findRequiredView(source, R.id.checkItem48, "field 'checkItem48'");
    target.checkItem48 = (EditText) finder.castView(view, R.id.checkItem48, "field 'checkItem48'");
    view = finder.findRequiredView(source, R.id.checkItem49, "field 'checkItem49'");
    // The last row of the third section is a FormValueSpinner5, as in the second section.
    target.checkItem49 = (FormValueSpinner5) finder.castView(view, R.id.checkItem49, "field 'checkItem49'");
    view = finder.findRequiredView(source, R.id.defectDes3, "field 'defectDes3'");
    target.defectDes3 = (EditText) finder.castView(view, R.id.defectDes3, "field 'defectDes3'");
    view = finder.findRequiredView(source, R.id.totalDec3, "field 'totalDec3'");
    target.totalDec3 = (TextView) finder.castView(view, R.id.totalDec3, "field 'totalDec3'");
    // In this section the level label is called engineLevel, while the count label keeps the name
    // frameCoe3 from the first section's pattern.
    view = finder.findRequiredView(source, R.id.engineLevel, "field 'engineLevel'");
    target.engineLevel = (TextView) finder.castView(view, R.id.engineLevel, "field 'engineLevel'");
    view = finder.findRequiredView(source, R.id.frameCoe3, "field 'frameCoe3'");
    target.frameCoe3 = (TextView) finder.castView(view, R.id.frameCoe3, "field 'frameCoe3'");
    // Submit button of the third section. Unlike sub1 and sub2, its branch in onClick runs
    // checkParam3 before anything is sent.
    view = finder.findRequiredView(source, R.id.sub3, "field 'sub3' and method 'onClick'");
    target.sub3 = (Button) finder.castView(view, R.id.sub3, "field 'sub3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container for the third section, toggled through img3.
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3'");
    target.lin3 = (ShFormLayout) finder.castView(view, R.id.lin3, "field 'lin3'");
    // Fourth section. Row ids jump from checkItem49 to checkItem52: no view is bound for 50 or 51,
    // and the activity sets those two values to 0 itself before it submits this section.
    view = finder.findRequiredView(source, R.id.title4, "field 'title4'");
    target.title4 = (TextView) finder.castView(view, R.id.title4, "field 'title4'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4' and method 'onClick'");
    target.img4 = (ImageView) finder.castView(view, R.id.img4, "field 'img4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // checkItem52 to checkItem59 are plain FormValueSpinner rows.
    view = finder.findRequiredView(source, R.id.checkItem52, "field 'checkItem52'");
    target.checkItem52 = (FormValueSpinner) finder.castView(view, R.id.checkItem52, "field 'checkItem52'");
    view = finder.findRequiredView(source, R.id.checkItem53, "field 'checkItem53'");
    target.checkItem53 = (FormValueSpinner) finder.castView(view, R.id.checkItem53, "field 'checkItem53'");
    view = finder.findRequiredView(source, R.id.checkItem54, "field 'checkItem54'");
    target.checkItem54 = (FormValueSpinner) finder.castView(view, R.id.checkItem54, "field 'checkItem54'");
    view = finder.findRequiredView(source, R.id.checkItem55, "field 'checkItem55'");
    target.checkItem55 = (FormValueSpinner) finder.castView(view, R.id.checkItem55, "field 'checkItem55'");
    view = finder.findRequiredView(source, R.id.checkItem56, "field 'checkItem56'");
    target.checkItem56 = (FormValueSpinner) finder.castView(view, R.id.checkItem56, "field 'checkItem56'");
    view = finder.findRequiredView(source, R.id.checkItem57, "field 'checkItem57'");
    target.checkItem57 = (FormValueSpinner) finder.castView(view, R.id.checkItem57, "field 'checkItem57'");
    view = finder.findRequiredView(source, R.id.checkItem58, "field 'checkItem58'");
    target.checkItem58 = (FormValueSpinner) finder.castView(view, R.id.checkItem58, "field 'checkItem58'");
    view = finder.findRequiredView(source, R.id.checkItem59, "field 'checkItem59'");
    target.checkItem59 = (FormValueSpinner) finder.castView(view, R.id.checkItem59, "field 'checkItem59'");
    view = finder.findRequiredView(source, R.id.checkItem60, "field 'checkItem60'");
    // checkItem60 and checkItem61 are FormValueSpinner3 rows. Each is paired with the EditText
    // bound right after it (tyreNum60, tyreNum61), and checkParam4 rejects either count above 18.
    target.checkItem60 = (FormValueSpinner3) finder.castView(view, R.id.checkItem60, "field 'checkItem60'");
    view = finder.findRequiredView(source, R.id.tyreNum60, "field 'tyreNum60'");
    target.tyreNum60 = (EditText) finder.castView(view, R.id.tyreNum60, "field 'tyreNum60'");
    view = finder.findRequiredView(source, R.id.checkItem61, "field 'checkItem61'");
    target.checkItem61 = (FormValueSpinner3) finder.castView(view, R.id.checkItem61, "field 'checkItem61'");
    view = finder.findRequiredView(source, R.id.tyreNum61, "field 'tyreNum61'");
    target.tyreNum61 = (EditText) finder.castView(view, R.id.tyreNum61, "field 'tyreNum61'");
    view = finder.findRequiredView(source, R.id.checkItem62, "field 'checkItem62'");
    // Last row of the fourth section, again a FormValueSpinner5.
    target.checkItem62 = (FormValueSpinner5) finder.castView(view, R.id.checkItem62, "field 'checkItem62'");
    view = finder.findRequiredView(source, R.id.defectDes4, "field 'defectDes4'");
    target.defectDes4 = (EditText) finder.castView(view, R.id.defectDes4, "field 'defectDes4'");
    view = finder.findRequiredView(source, R.id.totalDec4, "field 'totalDec4'");
    target.totalDec4 = (TextView) finder.castView(view, R.id.totalDec4, "field 'totalDec4'");
    // chassisLevel and chassisCount are this section's result labels; the activity fills them in
    // subSuccess4.
    view = finder.findRequiredView(source, R.id.chassisLevel, "field 'chassisLevel'");
    target.chassisLevel = (TextView) finder.castView(view, R.id.chassisLevel, "field 'chassisLevel'");
    view = finder.findRequiredView(source, R.id.chassisCount, "field 'chassisCount'");
    target.chassisCount = (TextView) finder.castView(view, R.id.chassisCount, "field 'chassisCount'");
    // Submit button of the fourth section. Its branch in onClick fixes checkItem50 and checkItem51
    // to 0 and runs checkParam4.
    view = finder.findRequiredView(source, R.id.sub4, "field 'sub4' and method 'onClick'");
    target.sub4 = (Button) finder.castView(view, R.id.sub4, "field 'sub4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container for the fourth section.
    view = finder.findRequiredView(source, R.id.lin4, "field 'lin4'");
    target.lin4 = (ShFormLayout) finder.castView(view, R.id.lin4, "field 'lin4'");
    // Fifth section. Ids jump again, from checkItem62 to checkItem65; no views exist here for 63
    // or 64.
    view = finder.findRequiredView(source, R.id.title5, "field 'title5'");
    target.title5 = (TextView) finder.castView(view, R.id.title5, "field 'title5'");
    view = finder.findRequiredView(source, R.id.img5, "field 'img5' and method 'onClick'");
    target.img5 = (ImageView) finder.castView(view, R.id.img5, "field 'img5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // checkItem65 to checkItem67 and checkItem73 to checkItem76 are FormValueSpinner2, checkItem68
    // to checkItem72 are FormValueSpinner, and checkItem77 is FormValueSpinner5.
    view = finder.findRequiredView(source, R.id.checkItem65, "field 'checkItem65'");
    target.checkItem65 = (FormValueSpinner2) finder.castView(view, R.id.checkItem65, "field 'checkItem65'");
    view = finder.findRequiredView(source, R.id.checkItem66, "field 'checkItem66'");
    target.checkItem66 = (FormValueSpinner2) finder.castView(view, R.id.checkItem66, "field 'checkItem66'");
    view = finder.findRequiredView(source, R.id.checkItem67, "field 'checkItem67'");
    target.checkItem67 = (FormValueSpinner2) finder.castView(view, R.id.checkItem67, "field 'checkItem67'");
    view = finder.findRequiredView(source, R.id.checkItem68, "field 'checkItem68'");
    target.checkItem68 = (FormValueSpinner) finder.castView(view, R.id.checkItem68, "field 'checkItem68'");
    view = finder.findRequiredView(source, R.id.checkItem69, "field 'checkItem69'");
    target.checkItem69 = (FormValueSpinner) finder.castView(view, R.id.checkItem69, "field 'checkItem69'");
    view = finder.findRequiredView(source, R.id.checkItem70, "field 'checkItem70'");
    target.checkItem70 = (FormValueSpinner) finder.castView(view, R.id.checkItem70, "field 'checkItem70'");
    view = finder.findRequiredView(source, R.id.checkItem71, "field 'checkItem71'");
    target.checkItem71 = (FormValueSpinner) finder.castView(view, R.id.checkItem71, "field 'checkItem71'");
    view = finder.findRequiredView(source, R.id.checkItem72, "field 'checkItem72'");
    target.checkItem72 = (FormValueSpinner) finder.castView(view, R.id.checkItem72, "field 'checkItem72'");
    view = finder.findRequiredView(source, R.id.checkItem73, "field 'checkItem73'");
    target.checkItem73 = (FormValueSpinner2) finder.castView(view, R.id.checkItem73, "field 'checkItem73'");
    view = finder.findRequiredView(source, R.id.checkItem74, "field 'checkItem74'");
    target.checkItem74 = (FormValueSpinner2) finder.castView(view, R.id.checkItem74, "field 'checkItem74'");
    view = finder.findRequiredView(source, R.id.checkItem75, "field 'checkItem75'");
    target.checkItem75 = (FormValueSpinner2) finder.castView(view, R.id.checkItem75, "field 'checkItem75'");
    view = finder.findRequiredView(source, R.id.checkItem76, "field 'checkItem76'");
    target.checkItem76 = (FormValueSpinner2) finder.castView(view, R.id.checkItem76, "field 'checkItem76'");
    view = finder.findRequiredView(source, R.id.checkItem77, "field 'checkItem77'");
    target.checkItem77 = (FormValueSpinner5) finder.castView(view, R.id.checkItem77, "field 'checkItem77'");
    view = finder.findRequiredView(source, R.id.defectDes5, "field 'defectDes5'");
    target.defectDes5 = (EditText) finder.castView(view, R.id.defectDes5, "field 'defectDes5'");
    view = finder.findRequiredView(source, R.id.totalDec5, "field 'totalDec5'");
    target.totalDec5 = (TextView) finder.castView(view, R.id.totalDec5, "field 'totalDec5'");
    // roadLevel and roadCount receive the fifth section's result in subSuccess5.
    view = finder.findRequiredView(source, R.id.roadLevel, "field 'roadLevel'");
    target.roadLevel = (TextView) finder.castView(view, R.id.roadLevel, "field 'roadLevel'");
    view = finder.findRequiredView(source, R.id.roadCount, "field 'roadCount'");
    target.roadCount = (TextView) finder.castView(view, R.id.roadCount, "field 'roadCount'");
    // Submit button of the fifth section. Its branch sends the entity without a separate range
    // check.
    view = finder.findRequiredView(source, R.id.sub5, "field 'sub5' and method 'onClick'");
    target.sub5 = (Button) finder.castView(view, R.id.sub5, "field 'sub5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lin5, "field 'lin5'");
    target.lin5 = (ShFormLayout) finder.castView(view, R.id.lin5, "field 'lin5'");
    // Sixth section. It has no checkItem rows: only the defect text, a total, a level picker and a
    // count.
    view = finder.findRequiredView(source, R.id.title6, "field 'title6'");
    target.title6 = (TextView) finder.castView(view, R.id.title6, "field 'title6'");
    view = finder.findRequiredView(source, R.id.img6, "field 'img6' and method 'onClick'");
    target.img6 = (ImageView) finder.castView(view, R.id.img6, "field 'img6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.defectDes6, "field 'defectDes6'");
    target.defectDes6 = (EditText) finder.castView(view, R.id.defectDes6, "field 'defectDes6'");
    // totalDec6 is an EditText, unlike the TextView totals of the other five sections. The cast
    // must stay EditText to match the activity field.
    view = finder.findRequiredView(source, R.id.totalDec6, "field 'totalDec6'");
    target.totalDec6 = (EditText) finder.castView(view, R.id.totalDec6, "field 'totalDec6'");
    // deviceLevel is the only FormCommSpinner on the screen.
    view = finder.findRequiredView(source, R.id.deviceLevel, "field 'deviceLevel'");
    target.deviceLevel = (FormCommSpinner) finder.castView(view, R.id.deviceLevel, "field 'deviceLevel'");
    view = finder.findRequiredView(source, R.id.deviceCount, "field 'deviceCount'");
    target.deviceCount = (TextView) finder.castView(view, R.id.deviceCount, "field 'deviceCount'");
    // Submit button of the sixth section. Its branch runs checkParam6, which limits the total and
    // the count to 99.
    view = finder.findRequiredView(source, R.id.sub6, "field 'sub6' and method 'onClick'");
    target.sub6 = (Button) finder.castView(view, R.id.sub6, "field 'sub6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container for the sixth section, toggled by img6.
    view = finder.findRequiredView(source, R.id.lin6, "field 'lin6'");
    target.lin6 = (ShFormLayout) finder.castView(view, R.id.lin6, "field 'lin6'");
    // backBtn and nextBtn sit outside the six sections and go to the same onClick, which tells
    // them apart by id.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = (Button) finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // nextBtn hands the whole check to the presenter through onClick.
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = (Button) finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The six score labels are bound last and have no listener. The activity writes section
    // results and loaded values into them.
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = (TextView) finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
    target.score2 = (TextView) finder.castView(view, R.id.score2, "field 'score2'");
    view = finder.findRequiredView(source, R.id.score3, "field 'score3'");
    target.score3 = (TextView) finder.castView(view, R.id.score3, "field 'score3'");
    view = finder.findRequiredView(source, R.id.score4, "field 'score4'");
    target.score4 = (TextView) finder.castView(view, R.id.score4, "field 'score4'");
    view = finder.findRequiredView(source, R.id.score5, "field 'score5'");
    target.score5 = (TextView) finder.castView(view, R.id.score5, "field 'score5'");
    view = finder.findRequiredView(source, R.id.score6, "field 'score6'");
    target.score6 = (TextView) finder.castView(view, R.id.score6, "field 'score6'");
  }

  /**
   * Undoes inject by clearing each field it set, so target no longer refers to its views. It does
   * not remove the click listeners, which stay on the views themselves. It leaves alone the fields
   * inject never assigned, such as the section entities and the presenter.
   */
  @Override public void reset(T target) {
    target.bar = null;
    target.title1 = null;
    target.img = null;
    target.checkItem1 = null;
    target.checkItem2 = null;
    target.checkItem3 = null;
    target.checkItem4 = null;
    target.checkItem5 = null;
    target.checkItem6 = null;
    target.checkItem7 = null;
    target.checkItem8 = null;
    target.checkItem9 = null;
    target.checkItem10 = null;
    target.checkItem11 = null;
    target.checkItem12 = null;
    target.checkItem13 = null;
    target.checkItem14 = null;
    target.checkItem15 = null;
    target.checkItem16 = null;
    target.defectDes = null;
    target.totalDec = null;
    target.cfLevel = null;
    target.frameCoe = null;
    target.sub1 = null;
    target.lin1 = null;
    target.title2 = null;
    target.img2 = null;
    target.checkItem17 = null;
    target.checkItem18 = null;
    target.checkItem19 = null;
    target.checkItem20 = null;
    target.checkItem21 = null;
    target.checkItem22 = null;
    target.checkItem23 = null;
    target.checkItem24 = null;
    target.checkItem25 = null;
    target.checkItem26 = null;
    target.checkItem27 = null;
    target.checkItem28 = null;
    target.checkItem29 = null;
    target.checkItem30 = null;
    target.checkItem31 = null;
    target.checkItem32 = null;
    target.checkItem33 = null;
    target.checkItem34 = null;
    target.checkItem35 = null;
    target.checkItem36 = null;
    target.checkItem37 = null;
    target.checkItem38 = null;
    target.checkItem39 = null;
    target.defectDes2 = null;
    target.totalDec2 = null;
    target.cfLevel2 = null;
    target.frameCoe2 = null;
    target.sub2 = null;
    target.lin2 = null;
    target.title3 = null;
    target.img3 = null;
    target.checkItem40 = null;
    target.checkItem41 = null;
    target.checkItem42 = null;
    target.checkItem43 = null;
    target.checkItem44 = null;
    target.checkItem45 = null;
    target.checkItem46 = null;
    target.checkItem47 = null;
    target.checkItem48 = null;
    target.checkItem49 = null;
    target.defectDes3 = null;
    target.totalDec3 = null;
    target.engineLevel = null;
    target.frameCoe3 = null;
    target.sub3 = null;
    target.lin3 = null;
    target.title4 = null;
    target.img4 = null;
    target.checkItem52 = null;
    target.checkItem53 = null;
    target.checkItem54 = null;
    target.checkItem55 = null;
    target.checkItem56 = null;
    target.checkItem57 = null;
    target.checkItem58 = null;
    target.checkItem59 = null;
    target.checkItem60 = null;
    target.tyreNum60 = null;
    target.checkItem61 = null;
    target.tyreNum61 = null;
    target.checkItem62 = null;
    target.defectDes4 = null;
    target.totalDec4 = null;
    target.chassisLevel = null;
    target.chassisCount = null;
    target.sub4 = null;
    target.lin4 = null;
    target.title5 = null;
    target.img5 = null;
    target.checkItem65 = null;
    target.checkItem66 = null;
    target.checkItem67 = null;
    target.checkItem68 = null;
    target.checkItem69 = null;
    target.checkItem70 = null;
    target.checkItem71 = null;
    target.checkItem72 = null;
    target.checkItem73 = null;
    target.checkItem74 = null;
    target.checkItem75 = null;
    target.checkItem76 = null;
    target.checkItem77 = null;
    target.defectDes5 = null;
    target.totalDec5 = null;
    target.roadLevel = null;
    target.roadCount = null;
    target.sub5 = null;
    target.lin5 = null;
    target.title6 = null;
    target.img6 = null;
    target.defectDes6 = null;
    target.totalDec6 = null;
    target.deviceLevel = null;
    target.deviceCount = null;
    target.sub6 = null;
    target.lin6 = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.score = null;
    target.score2 = null;
    target.score3 = null;
    target.score4 = null;
    target.score5 = null;
    // After this line every bound field on target is null, so code that touches a widget after
    // reset throws a NullPointerException.
    target.score6 = null;
  }
}
