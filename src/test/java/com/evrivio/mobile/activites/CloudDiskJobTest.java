package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.cloud.OucCloudDownLoadActivity;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cloud disk lists shared files, searches them, opens a file's download screen and opens downloaded files. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskJobTest {

    private static final String SNS = "/community.example/api.php";

    @Test
    public void sharedFilesAreListedSearchedAndOpenedForDownload() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(SNS, "{\"code\":200,\"data\":[{\"file_id\":9,\"name\":\"王老师\",\"teacherOrganizationName\":\"数学系\","
                    + "\"file_info\":{\"name\":\"教案.pdf\",\"ctime\":\"2026-01-05\","
                    + "\"file_path\":\"http://files.example/9.pdf\"}}]}");
            Activity cloud = Robolectric.buildActivity(OucShareCloudActivity.class).setup().get();
            View root = cloud.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "教案.pdf") != null);
            StandInServer.Call first = server.request(SNS);
            assertEquals("file_list", first.params.get("act"));
            assertEquals("1", first.params.get("type"));
            assertEquals("0", first.params.get("max_id"));
            assertEquals(TeacherLogin.TOKEN, first.params.get("oauth_token"));

            ((EditText) cloud.findViewById(R.id.et_search)).setText("教案");
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> "教案".equals(c.params.get("search"))));
            assertEquals("0", server.requests().stream().filter(c -> "教案".equals(c.params.get("search"))).findFirst().get().params.get("max_id"));

            StandInServer.waitFor(() -> Screens.withText(root, "教案.pdf") != null);
            Screens.click(ListRows.row(Screens.withText(root, "教案.pdf")).findViewById(R.id.iv_open));
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucCloudDownLoadActivity.class.getName(), open.getComponent().getClassName());
            Activity download = Robolectric.buildActivity(OucCloudDownLoadActivity.class, open).setup().get();
            assertEquals("教案.pdf", ((TextView) download.findViewById(R.id.tv_name)).getText().toString());

            // a downloaded document the preview screen cannot show goes to another app
            File pdf = new File(OucCloudDownLoadActivity.savePath);
            pdf.getParentFile().mkdirs();
            pdf.createNewFile();
            ((OucShareCloudActivity) cloud).onRefresh();
            StandInServer.waitFor(() -> cloud.findViewById(R.id.btn_open) != null && cloud.findViewById(R.id.btn_open).isShown());
            Screens.click(ListRows.row(Screens.withText(root, "教案.pdf")).findViewById(R.id.btn_open));
            Robolectric.buildActivity(OucFilePreviewActivity.class, Screens.nextStarted()).setup();
            assertEquals(Intent.ACTION_VIEW, Screens.nextStarted().getAction());
        }
    }
}
