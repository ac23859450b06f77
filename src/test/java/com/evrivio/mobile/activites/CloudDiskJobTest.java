/*
 * Exercises the shared cloud-disk screen as a logged-in teacher, with a StandInServer answering
 * the community API. The first request is checked for its list parameters. Typing in the search
 * box must send a new request for the term from max_id 0, and a row's open icon must start the
 * download screen for that file. With files placed on disk, the test then checks that opening an
 * image or a document hands another app a content URI from the download screen, from the refreshed
 * list and from the preview screen.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import org.robolectric.annotation.Config;

/** The cloud disk lists shared files, searches them, opens a file's download screen and opens downloaded files. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskJobTest {

    /**
     * List and search calls share this one path and are told apart by their act and search
     * parameters.
     */
    private static final String SNS = "/community.example/api.php";

    @Test
    @Config(qualifiers = "h1000dp") // both files in view
    public void sharedFilesAreListedSearchedAndOpenedForDownload() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(SNS, "{\"code\":200,\"data\":[{\"file_id\":9,\"name\":\"王老师\",\"teacherOrganizationName\":\"数学系\","
                    + "\"file_info\":{\"name\":\"教案.pdf\",\"ctime\":\"2026-01-05\","
                    + "\"file_path\":\"http://files.example/9.pdf\"}},{\"file_id\":8,\"file_info\":{\"name\":\"图.png\"}}]}");
            Activity cloud = Robolectric.buildActivity(OucShareCloudActivity.class).setup().get();
            View root = cloud.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "教案.pdf") != null);
            StandInServer.Call first = server.request(SNS);
            assertEquals("file_list", first.params.get("act"));
            assertEquals("1", first.params.get("type"));
            // max_id 0 asks for the first page; a search is expected to restart from 0 as well.
            assertEquals("0", first.params.get("max_id"));
            assertEquals(TeacherLogin.TOKEN, first.params.get("oauth_token"));

            ((EditText) cloud.findViewById(R.id.et_search)).setText("教案");
            // Setting the text alone triggers the search, with no button clicked; the request is
            // found by its search parameter.
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> "教案".equals(c.params.get("search"))));
            assertEquals("0", server.requests().stream().filter(c -> "教案".equals(c.params.get("search"))).findFirst().get().params.get("max_id"));

            StandInServer.waitFor(() -> Screens.withText(root, "教案.pdf") != null);
            // ListRows.row finds the row holding the given text view, so the icon clicked belongs
            // to that file.
            Screens.click(ListRows.row(Screens.withText(root, "教案.pdf")).findViewById(R.id.iv_open));
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucCloudDownLoadActivity.class.getName(), open.getComponent().getClassName());
            Activity download = Robolectric.buildActivity(OucCloudDownLoadActivity.class, open).setup().get();
            assertEquals("教案.pdf", ((TextView) download.findViewById(R.id.tv_name)).getText().toString());

            // downloaded files go to other apps as content URIs: images from the download screen and
            // the list, documents the preview screen cannot show from there
            File pdf = new File(OucCloudDownLoadActivity.savePath);
            // The file at savePath, read after the PDF's download screen was built, and an image
            // in the same directory are created so both are already present on disk.
            pdf.getParentFile().mkdirs();
            pdf.createNewFile();
            new File(pdf.getParentFile(), "图.png").createNewFile();
            Screens.click(ListRows.row(Screens.withText(root, "图.png")).findViewById(R.id.iv_open));
            Button image = Robolectric.buildActivity(OucCloudDownLoadActivity.class, Screens.nextStarted()).setup().get().findViewById(R.id.btn_down);
            image.setText("下载完成，点击查看"); // as the finished download leaves it
            Screens.click(image);
            assertEquals("content", Screens.nextStarted().getData().getScheme());
            ((OucShareCloudActivity) cloud).onRefresh();
            // onRefresh reloads the list; waiting for btn_open to be shown means the rows now
            // offer to open local files.
            StandInServer.waitFor(() -> cloud.findViewById(R.id.btn_open) != null && cloud.findViewById(R.id.btn_open).isShown());
            Screens.click(ListRows.row(Screens.withText(root, "图.png")).findViewById(R.id.btn_open));
            assertEquals("content", Screens.nextStarted().getData().getScheme());
            Screens.click(ListRows.row(Screens.withText(root, "教案.pdf")).findViewById(R.id.btn_open));
            // The PDF goes through OucFilePreviewActivity, and building it is what starts the
            // ACTION_VIEW intent checked next.
            Robolectric.buildActivity(OucFilePreviewActivity.class, Screens.nextStarted()).setup();
            Intent view = Screens.nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("content", view.getData().getScheme());
        }
    }
}
