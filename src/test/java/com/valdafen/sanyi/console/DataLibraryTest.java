/*
 * Drives the data library screen from a freshly logged-in user: the library helper logs in, waits
 * out the data-update dialog and taps a home tile to reach DataDBActivity. Each test polls the
 * list adapter until three files appear, starts a download by clicking a row and waits for that
 * row's TrainModel state to become 1. The second test also asks for a page beyond the last. It
 * then rebuilds the screen with the network off to check that the stored list and each row's
 * download state come back without the server.
 */
package com.valdafen.sanyi.console;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.TrainModel;
import com.valdafen.sanyi.ui.MainActivity;
import com.valdafen.sanyi.ui.datadb.DataDBActivity;
import com.valdafen.sanyi.ui.trainconter.PDFActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class DataLibraryTest extends ConsoleTestCase {

    /** The library's files (its resource list), one downloaded and opened. */
    @Test
    public void listDownloadAndOpen() throws Exception {
        allowDownloads();
        DataDBActivity library = library(legacyUser("pass30"), "pass30");
        ListView list = (ListView) library.findViewById(R.id.listview);
        // The list fills asynchronously, so the count is polled; reading it at once could find an
        // empty adapter.
        waitPassing("the files", () -> list.getAdapter().getCount() == 3);
        assertEquals("乘用车服务培训 乘用车三包政策 乘用车服务站管理规范", names(list));
        // The first click on a row starts its download, and the second click, made once the state
        // is 1, opens the file; that is why PDFActivity is expected only after the second click.
        click(list, 1);
        waitPassing("the download", () -> item(list, 1).getState() == 1);
        click(list, 1);
        PDFActivity pdf = next(library, PDFActivity.class);
        TextView page = (TextView) pdf.findViewById(R.id.page);
        // The label reads "(1/3)" for page one of three, so this checks both that the file opened
        // and that it starts at its first page.
        waitPassing("the PDF", () -> "(1/3)".equals(page.getText().toString()));
    }

    /** The list's rules: no page after the last, a file on the device counts as downloaded, offline the stored list. */
    @Test
    public void pagingDownloadedFilesAndOffline() throws Exception {
        allowDownloads();
        String userNo = legacyUser("pass31");
        DataDBActivity library = library(userNo, "pass31");
        ListView list = (ListView) library.findViewById(R.id.listview);
        waitPassing("the files", () -> list.getAdapter().getCount() == 3);
        // Calling onLoad directly requests the next page; with all three files already shown, the
        // screen answers with the no-more-data toast and the count stays at 3.
        library.onLoad();
        waitForToast("没有更多数据了");
        assertEquals(3, list.getAdapter().getCount());
        click(list, 0);
        waitPassing("the download", () -> item(list, 0).getState() == 1);

        // With the network off, the new activity can only fill its list from what was stored
        // during the online run: row 0 keeps state 1 because its file is on the device, and row 1
        // stays 0 because it was never downloaded.
        network(false);
        DataDBActivity offline = Robolectric.buildActivity(DataDBActivity.class).setup().get();
        ListView stored = (ListView) offline.findViewById(R.id.listview);
        waitPassing("the stored files", () -> stored.getAdapter().getCount() == 3);
        assertEquals(1, item(stored, 0).getState());
        assertEquals(0, item(stored, 1).getState());
    }

    private static DataDBActivity library(String userNo, String pwd) throws Exception {
        MainActivity main = toMain(userNo, pwd, 0);
        Dialog progress = waitForDialog("数据更新");
        waitFor("the data download", () -> !progress.isShowing());
        // Position 1 of the home grid is the tile that leads to the library.
        click((android.widget.AdapterView<?>) main.findViewById(R.id.gridview_home), 1);
        return next(main, DataDBActivity.class);
    }

    private static TrainModel item(ListView list, int i) {
        return (TrainModel) list.getAdapter().getItem(i);
    }

    private static String names(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Names are joined with single spaces and no leading space, so one assertEquals can
            // compare the whole list.
            sb.append(i > 0 ? " " : "").append(item(list, i).getOriginalName());
        }
        return sb.toString();
    }
}
