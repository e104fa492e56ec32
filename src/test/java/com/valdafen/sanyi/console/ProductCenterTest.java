/*
 * Reaches the product centre from the first home tile and checks its lists of types and products,
 * the narrowing of products by type, and one product's detail: images, intro, materials and the
 * parameter tab. It then opens the comparison view, where a rival model is added as a new column.
 * Radio buttons switch panels inside the one activity, so every view is looked up on
 * ProductCenterSelectActivity. The column helper forces a measure and layout pass so the
 * RecyclerView's holders exist before they are queried.
 */
package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.productconter.ProductCenterSelectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ProductCenterTest extends ConsoleTestCase {

    /** The own models of a machine type, one model's detail (parameters, images, materials), compared with a rival. */
    @Test
    public void listDetailAndCompare() throws Exception {
        String userNo = legacyUser("pass10");
        MainActivity main = toMain(userNo, "pass10", 0);
        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());
        click((android.widget.AdapterView<?>) main.findViewById(R.id.gridview_home), 0);
        ProductCenterSelectActivity centre = next(main, ProductCenterSelectActivity.class);

        ListView types = (ListView) centre.findViewById(R.id.product_type_list);
        ListView products = (ListView) centre.findViewById(R.id.product_list);
        // Before any type is picked there are four products, listed next to four types.
        waitPassing("the products", () -> products.getAdapter().getCount() == 4);
        assertEquals(4, types.getAdapter().getCount());
        // Type 1 narrows the list to two products, and the second of these is the one opened
        // below.
        click(types, 1);
        waitPassing("the sedans", () -> products.getAdapter().getCount() == 2);
        assertEquals("V3 轿车", name(products, 1));

        click(products, 1);
        // The detail has loaded once the image strip holds two child views; the text fields are
        // read only after that.
        waitFor("the detail", () -> ((LinearLayout) centre.findViewById(R.id.product_images_box)).getChildCount() == 2);
        assertEquals("紧凑型家用轿车，1.5L 发动机，百公里油耗 5.8L。", text(centre, R.id.product_intro_info));
        assertEquals("轿车", text(centre, R.id.product_intro_type));
        ListView materials = (ListView) centre.findViewById(R.id.product_res_list);
        assertEquals(2, materials.getAdapter().getCount());
        // The materials adapter holds plain file-name strings, not model objects.
        assertEquals("pc-product-manual.pdf", materials.getAdapter().getItem(0));
        ((RadioButton) centre.findViewById(R.id.product_detail_tabs).findViewById(R.id.radiobutton2)).setChecked(true);
        ListView params = (ListView) centre.findViewById(R.id.product_param_container).findViewById(R.id.listview);
        assertEquals(5, params.getAdapter().getCount());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.product_param_container).getVisibility());

        ((RadioButton) centre.findViewById(R.id.product_detail_switch).findViewById(R.id.radiobutton2)).setChecked(true);
        RecyclerView columns = (RecyclerView) centre.findViewById(R.id.product_contrast_list);
        column(columns, 1).findViewById(R.id.addimage).performClick();
        ListView rivals = dialogList("竞品甲 C3 轿车");
        assertEquals(2, rivals.getAdapter().getCount());
        click(rivals, 1);
        // Picking a rival grows the comparison to three columns; the rival takes position 1 and
        // shows the same five parameter rows.
        waitFor("the rival's column", () -> columns.getAdapter().getItemCount() == 3);
        assertEquals("竞品甲 C3 轿车", ((TextView) column(columns, 1).findViewById(R.id.name)).getText().toString());
        assertEquals(5, ((ListView) column(columns, 1).findViewById(R.id.param)).getAdapter().getCount());

        // Back from the detail returns to the product list panel within the same activity.
        centre.onBackPressed();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.product_list_panel).getVisibility());
    }

    private static String name(ListView list, int i) {
        return ((com.valdafen.sanyi.model.PrductModel) list.getAdapter().getItem(i)).getModelName();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View column(RecyclerView list, int position) {
        // Robolectric does not lay out views on its own, so without this pass
        // findViewHolderForAdapterPosition finds no holder. The exact 3000 px width gives room to
        // lay out the columns the test asks for.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails here when the requested position is still not laid out.
        assertNotNull(holder);
        return holder.itemView;
    }
}
