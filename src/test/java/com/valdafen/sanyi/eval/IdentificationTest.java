/*
 * Walks an order through the six technical-condition sections and their result screen, checking
 * the score, level and coefficient each section shows after its submit button posts. The order is
 * seeded at 12000019, so row 0 of tab 1 opens the first section. step() reopens that row for a
 * named screen, which lets the second test jump straight to each section as the status advances.
 * The second test also covers a description field that shows and clears with its spinner, the
 * upper limit of a count field, and how a severe frame result sets the overall level.
 */
package com.valdafen.sanyi.eval;

import android.app.Activity;
import android.view.View;

import com.jruilibrary.form.layout.view.FormSpinner;
import com.valdafen.evalution.ui.EvalutionListActicity;
import com.valdafen.evalution.ui.Identification1Activity;
import com.valdafen.evalution.ui.Identification2Activity;
import com.valdafen.evalution.ui.Identification3Activity;
import com.valdafen.evalution.ui.Identification4Activity;
import com.valdafen.evalution.ui.Identification5Activity;
import com.valdafen.evalution.ui.Identification6Activity;
import com.valdafen.evalution.ui.IdentificationResultActivity;
import com.valdafen.evalution.ui.SubstantialImpairmentActivity;
import com.valdafen.sanyi.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The six technical-condition sections and their result. */
public class IdentificationTest extends EvalTestCase {

    /**
     * Reopens the list and clicks row 0's button, which starts the section that the order's
     * current status routes to; the caller names the screen it expects.
     */
    private static <T extends Activity> T step(EvalutionListActicity list, Class<T> screen) throws Exception {
        row(tab(list, 1), 0).findViewById(R.id.btn1).performClick();
        T a = next(list, screen);
        waitForRequests();
        return a;
    }

    private static FormSpinner spinner(Activity a, int id) {
        return (FormSpinner) a.findViewById(id);
    }

    @Test
    public void sixSectionsGiveTheResult() throws Exception {
        openList("13800600301");
        int acpId = orderAt(user("13800600301"), "解放牵引车", 12000019);
        Identification1Activity frame = step(reopenList(), Identification1Activity.class);
        choose(spinner(frame, R.id.checkItem1), 1);
        choose(spinner(frame, R.id.checkItem5), 2);
        // After these picks the description field itemDesc1 shows for the frame section.
        assertEquals(View.VISIBLE, frame.findViewById(R.id.itemDesc1).getVisibility());
        type(frame, R.id.itemDesc1, "左纵梁锈蚀");
        clickAndWait(frame, R.id.sub1);
        // Two picked problems give totalDec 2, which the frame section turns into a medium level
        // with coefficient 0.85.
        assertEquals("2", text(frame, R.id.totalDec));
        assertEquals("中等", text(frame, R.id.cfLevel));
        assertEquals("0.85", text(frame, R.id.frameCoe));
        click(frame, R.id.nextBtn);

        Identification2Activity cab = next(frame, Identification2Activity.class);
        waitForRequests();
        choose(spinner(cab, R.id.checkItem17), 3);
        choose(spinner(cab, R.id.checkItem32), 2);
        clickAndWait(cab, R.id.sub2);
        assertEquals("6", text(cab, R.id.totalDec2));
        // The cab section shows a points score and a level; the later sections here check only
        // their points.
        assertEquals("24分", text(cab, R.id.score2));
        assertEquals("二级", text(cab, R.id.cfLevel2));
        click(cab, R.id.nextBtn);

        Identification3Activity engine = next(cab, Identification3Activity.class);
        waitForRequests();
        choose(spinner(engine, R.id.checkItem41), 1);
        // checkItem46 to 48 are typed counts rather than spinners; the second test shows that 47
        // is capped at 10.
        type(engine, R.id.checkItem46, "3");
        type(engine, R.id.checkItem47, "1");
        type(engine, R.id.checkItem48, "1");
        clickAndWait(engine, R.id.sub3);
        assertEquals("16分", text(engine, R.id.score3));
        assertEquals("二级", text(engine, R.id.engineLevel));
        click(engine, R.id.nextBtn);

        Identification4Activity chassis = next(engine, Identification4Activity.class);
        waitForRequests();
        // Submitting the chassis section with nothing picked gives 20分.
        clickAndWait(chassis, R.id.sub4);
        assertEquals("20分", text(chassis, R.id.score4));
        click(chassis, R.id.nextBtn);
        Identification5Activity road = next(chassis, Identification5Activity.class);
        waitForRequests();
        choose(spinner(road, R.id.checkItem77), 5);
        clickAndWait(road, R.id.sub5);
        assertEquals("15分", text(road, R.id.score5));
        click(road, R.id.nextBtn);

        Identification6Activity device = next(road, Identification6Activity.class);
        waitForRequests();
        choose(spinner(device, R.id.deviceLevel), 1);
        type(device, R.id.deviceCount, "8");
        // The device section has no submit of its own here; the 8 typed as deviceCount is the last
        // term of the result's total.
        type(device, R.id.totalDec3, "2");
        click(device, R.id.nextBtn);
        IdentificationResultActivity result = next(device, IdentificationResultActivity.class);
        waitForRequests();
        // 24 + 16 + 20 + 15 + 8 = 83 points, 二级; 83% of the frame coefficient 0.85
        assertEquals("83", text(result, R.id.totalCount));
        assertEquals("二级", text(result, R.id.totalLevelName));
        // 83% of 0.85 is 70.55%, shown as 70%, so the fraction is dropped rather than rounded.
        assertEquals("70%", text(result, R.id.techRate));

        // Back returns to the device section with its saved count and level filled in; next then
        // leads to the result again before moving on to the damage items.
        click(result, R.id.backBtn);
        device = next(result, Identification6Activity.class);
        waitForRequests();
        assertEquals("8", text(device, R.id.deviceCount));
        assertEquals("二级", text(device, R.id.deviceLevel));
        click(device, R.id.nextBtn);
        result = next(device, IdentificationResultActivity.class);
        waitForRequests();
        click(result, R.id.nextBtn);
        next(result, SubstantialImpairmentActivity.class);
        synchronized (server.store) {
            // The result's next leaves the order at 12000026, the status orderAt reaches with the
            // result post.
            assertEquals(12000026, server.store.find("cases", "acpId", acpId).getInt("bizStatus"));
        }
    }

    @Test
    public void checkRulesAndSevereFrameDamage() throws Exception {
        openList("13800600302");
        int acpId = orderAt(user("13800600302"), "重汽自卸车", 12000019);
        Identification1Activity frame = step(reopenList(), Identification1Activity.class);
        choose(spinner(frame, R.id.checkItem3), 3);
        clickAndWait(frame, R.id.sub1);
        // Option 3 on checkItem3 alone sets the frame level to 严重.
        assertEquals("严重", text(frame, R.id.cfLevel));

        Identification2Activity cab = step(reopenList(), Identification2Activity.class);
        choose(spinner(cab, R.id.checkItem17), 1);
        assertEquals(View.VISIBLE, cab.findViewById(R.id.itemDesc17).getVisibility());
        type(cab, R.id.itemDesc17, "车门凹陷");
        // Setting the spinner back to option 0 hides the description field and clears the text
        // typed into it.
        choose(spinner(cab, R.id.checkItem17), 0);
        assertEquals(View.GONE, cab.findViewById(R.id.itemDesc17).getVisibility());
        assertEquals("", text(cab, R.id.itemDesc17));
        clickAndWait(cab, R.id.sub2);

        Identification3Activity engine = step(reopenList(), Identification3Activity.class);
        type(engine, R.id.checkItem47, "11");
        click(engine, R.id.sub3);
        // A count of 11 is refused with a toast, while 10 is accepted and lowers the engine score
        // to 10分.
        waitForToast("中修次数最大值不能超过10");
        type(engine, R.id.checkItem47, "10");
        clickAndWait(engine, R.id.sub3);
        assertEquals("10分", text(engine, R.id.score3));

        // The chassis, road and device sections (SECTION_ACTIONS 3 to 5) are posted directly with
        // nothing found, which moves the status on to the result screen.
        for (int i = 3; i < 6; i++) {
            post("/assessment/" + SECTION_ACTIONS[i] + ".action", "en.acpId", String.valueOf(acpId));
        }
        IdentificationResultActivity result = step(reopenList(), IdentificationResultActivity.class);
        // With the severe frame result, the overall level is 五级.
        assertEquals("五级", text(result, R.id.totalLevelName));
    }
}
