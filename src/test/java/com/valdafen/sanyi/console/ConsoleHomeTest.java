/*
 * Walks from the console login through the training choice and the product-type grid to
 * MainActivity with ConsoleTestCase.toMain, then watches the data-download dialog. It compares the
 * stored data version with the server's value from ConsoleApi.dataVersion and counts the rows
 * written to the local database. The second test adds a product model on the server to change the
 * data version and removes that row again in a finally block. Store reads and writes hold the
 * store's lock.
 */
package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.cache.SharedPreferencesTool;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.model.DataFileModel;
import com.valdafen.sanyi.model.PrductModel;
import com.valdafen.sanyi.model.PrductTypeModel;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.TrainSelectActivity;
import com.valdafen.sanyi.ui.datadb.DataDBActivity;
import com.valdafen.sanyi.ui.noifi.NotificationCenterActivity;
import com.valdafen.sanyi.ui.productconter.ProductCenterSelectActivity;
import com.valdafen.sanyi.ui.trainconter.TrainActivity;
import com.valdafen.server.ConsoleApi;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsoleHomeTest extends ConsoleTestCase {

    /** Marketing training, passenger cars; the first visit downloads the data with its progress. */
    @Test
    public void chooseTrainingAndProductTypeThenHomeDownloadsData() throws Exception {
        // legacyUser gives each test a fresh account number of its own.
        String userNo = legacyUser("pass02");
        // Grid position 0 is the product type checked below: type 1, named 乘用车, with train type
        // 101 cached.
        MainActivity main = toMain(userNo, "pass02", 0);
        assertEquals(101, OwnCache.getInstance().getTrainType());
        assertEquals("乘用车", OwnCache.getInstance().getTrainTypeName());
        assertEquals(1, OwnCache.getInstance().get8BigProductType());
        // The marketing code is pinned at 10, while the cache holds 101.
        assertEquals(10, PlatformConstans.TrainTypeCode.MARKETING_TRAIN_CODE);

        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());
        // The dialog is waited out until hidden, and its bar must then stand at 100.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progress)).getProgress());
        String version;
        synchronized (server.store) {
            version = ConsoleApi.dataVersion(server.store);
        }
        assertEquals(version, SharedPreferencesTool.newInstance().getDataVersion());
        // After the download, the local database holds 9 product types and 10 data files.
        assertEquals(9, JEREHDBService.list(RuntimeEnvironment.getApplication(), PrductTypeModel.class).size());
        assertEquals(10, JEREHDBService.list(RuntimeEnvironment.getApplication(), DataFileModel.class).size());

        // the banner turns by itself; the grid opens the four parts; the title icon goes back to the choice
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        // The banner adapter reports 3000 pages.
        assertEquals(3000, pager.getAdapter().getCount());
        int first = pager.getCurrentItem();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds of looper time turn the banner exactly one page on from where it stood.
        assertEquals(first + 1, pager.getCurrentItem());
        GridView grid = (GridView) main.findViewById(R.id.gridview_home);
        Class<?>[] parts = {ProductCenterSelectActivity.class, DataDBActivity.class, TrainActivity.class, NotificationCenterActivity.class};
        // Grid positions 0 to 3 open the four screens in this order; each tap uses up the next
        // started intent.
        for (int i = 0; i < 4; i++) {
            click(grid, i);
            assertEquals(parts[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.widget_template_title_more).performClick();
        assertEquals(TrainSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The data is downloaded again only when the server's data version differs from the stored one, and after asking. */
    @Test
    public void dataIsRefreshedWhenTheVersionChanges() throws Exception {
        String userNo = legacyUser("pass03");
        toMain(userNo, "pass03", 0);
        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());

        // same version: no question, no download
        int shown = ShadowDialog.getShownDialogs().size();
        toMain(userNo, "pass03", 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shownSince(shown, "数据更新") || shownSince(shown, "有新的数据，是否立即更新？"));

        // The added row carries versionId 99, and the stored data version later becomes "99".
        JSONObject added = new JSONObject("{\"modelId\": 1901, \"machineTypeId\": 11, \"productId\": 1, \"modelName\": \"V7 轿车\","
                + " \"isSelf\": 1, \"versionId\": 99}");
        synchronized (server.store) {
            server.store.table("productModels").put(added);
        }
        try {
            toMain(userNo, "pass03", 0);
            clickInDialog("取消");
            // Cancelling downloads nothing, so the new model is missing from the local database.
            assertFalse(names().contains("V7 轿车"));
            toMain(userNo, "pass03", 0);
            waitForDialog("有新的数据，是否立即更新？");
            // The network is taken off just before confirming, so the download fails with the
            // network toast.
            network(false);
            clickInDialog("确定");
            waitForToast("请检查您的网络");   // the failed download is told, and asked again next time
            network(true);
            toMain(userNo, "pass03", 0);
            // The question comes again because neither the cancel nor the failed download stored
            // the new version.
            waitForDialog("有新的数据，是否立即更新？");
            clickInDialog("确定");
            Dialog again = waitForDialog("数据更新");
            waitFor("the new data", () -> !again.isShowing());
            assertTrue(names().contains("V7 轿车"));
            assertEquals("99", SharedPreferencesTool.newInstance().getDataVersion());
        } finally {
            synchronized (server.store) {
                // The added row is removed so that later tests see the server's original data
                // version.
                server.store.remove("productModels", added);
            }
        }
    }

    /**
     * Reads every PrductModel row from the local database and collects its model name; the raw
     * list is cast to List<PrductModel>, hence the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names() {
        List<String> names = new java.util.ArrayList<>();
        for (PrductModel m : (List<PrductModel>) JEREHDBService.list(RuntimeEnvironment.getApplication(), PrductModel.class)) {
            names.add(m.getModelName());
        }
        return names;
    }
}
