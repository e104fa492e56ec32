/*
 * Covers the substantial-damage screen: adding rows to its cab-parts and other-projects lists,
 * refusing a row without a cost, saving them and deleting a saved row. The order is seeded at
 * 12000026 with orderAt, so it sits in the in-progress tab and its button opens this screen.
 * Counts of the store's entityDes records for the order check each save and delete.
 */
package com.valdafen.sanyi.eval;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.SubstantialImpairmentActivity;
import com.valdafen.evalution.ui.TakePhotoActivity;
import com.valdafen.sanyi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Substantial damage items: add, list, delete. */
public class DamageItemsTest extends EvalTestCase {

    /**
     * Types into the view row() gets from the adapter for position i; the row has to exist
     * already, so add1 or add4 is clicked before each call.
     */
    private static View item(SubstantialImpairmentActivity a, int list, int i, String name, String cost) {
        View row = row((ListView) a.findViewById(list), i);
        ((EditText) row.findViewById(R.id.subName)).setText(name);
        ((EditText) row.findViewById(R.id.subCost)).setText(cost);
        return row;
    }

    @Test
    public void addListAndDeleteItems() throws Exception {
        openList("13800600401");
        int acpId = orderAt(user("13800600401"), "解放牵引车", 12000026);
        EvalutionListActicity list = reopenList();
        row(tab(list, 1), 0).findViewById(R.id.btn1).performClick();
        SubstantialImpairmentActivity damage = next(list, SubstantialImpairmentActivity.class);
        waitForRequests();
        click(damage, R.id.add1);
        item(damage, R.id.cabParts, 0, "空调", "1500");
        click(damage, R.id.add1);
        item(damage, R.id.cabParts, 1, "导流罩", "");
        // The second cab row has a name but an empty cost, so saving stops with a toast naming
        // that item.
        click(damage, R.id.nextBtn);
        waitForToast("导流罩的减值价值不能为空");
        item(damage, R.id.cabParts, 1, "导流罩", "800");
        click(damage, R.id.add4);
        item(damage, R.id.otherproject, 0, "轮胎更换", "2400");
        click(damage, R.id.nextBtn);
        // Next is clicked twice and the store still holds three items afterwards, so saving the
        // same rows a second time adds no duplicates.
        starts(damage, TakePhotoActivity.class);
        click(damage, R.id.nextBtn);
        starts(damage, TakePhotoActivity.class);
        synchronized (server.store) {
            assertEquals(3, server.store.where("entityDes", "acpId", acpId).size());
            assertEquals(12000030, server.store.find("cases", "acpId", acpId).getInt("bizStatus"));
        }

        // A fresh screen reloads the saved items: the cost comes back as the double 800.0, and a
        // saved name can no longer be edited.
        damage = Robolectric.buildActivity(SubstantialImpairmentActivity.class).setup().get();
        waitForRequests();
        ListView cab = (ListView) damage.findViewById(R.id.cabParts);
        assertEquals(2, cab.getAdapter().getCount());
        View saved = row(cab, 1);
        assertEquals("导流罩", text(saved, R.id.subName));
        assertEquals("800.0", text(saved, R.id.subCost));
        assertFalse(saved.findViewById(R.id.subName).isEnabled());
        assertEquals("轮胎更换", text(row((ListView) damage.findViewById(R.id.otherproject), 0), R.id.subName));
        // Confirming the delete removes the row from the list and its record from the store, three
        // records down to two.
        saved.findViewById(R.id.subDelete).performClick();
        clickInDialog("确定");
        waitForToast("删除成功");
        assertEquals(1, cab.getAdapter().getCount());
        synchronized (server.store) {
            assertEquals(2, server.store.where("entityDes", "acpId", acpId).size());
        }
    }
}
