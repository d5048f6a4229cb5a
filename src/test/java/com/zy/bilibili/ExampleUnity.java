package com.zy.bilibili;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches BilibiliActivity and plays Unity's part only. Each line of the messages file
 * (-Dmessages=FILE, default example-messages.txt beside this class) goes to RecvMsgFromUnity; what
 * Unity and the SDK got is printed after it. Nobody answers the SDK's dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleUnity {
    @Test
    public void run() throws Exception {
        // The default path is relative to the working directory, so it only resolves from the
        // project root.
        String file = System.getProperty("messages", "src/test/java/com/zy/bilibili/example-messages.txt");
        BilibiliActivity activity = Robolectric.buildActivity(BilibiliActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(file))) {
            // Each non-blank line must be one whole JSON message; it is not joined with the next
            // line.
            if (line.isBlank()) {
                continue;
            }
            // Cleared for each line, so the printed calls belong only to that line. Login and exit
            // lines print no result, since their dialogs stay open.
            ShadowLog.clear();
            activity.RecvMsgFromUnity(line);
            System.out.println("\n>>> Unity sent: " + line);
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.tag.equals("Unity") || item.tag.equals("VivoUnionSDK")) {
                    System.out.println("<<< " + item.tag + " got: " + item.msg);
                }
            }
        }
    }
}
