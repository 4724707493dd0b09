/*
 * Reads a calls file line by line and acts it out against MainActivity. Lines starting with
 * bluetooth, permissions or watch set up the phone; any other line is a method call on a channel.
 * The activity starts at the first such call, so setup lines placed before it are in force from
 * the start. A call runs to its reply unless it ends in &, in which case it stays pending until
 * the end. After each line, the replies that arrived and the activities started are printed.
 */
package testhost;

import com.solradex.tarumt.solradex.MainActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): plays the Dart side and the phone for MainActivity, from the calls
 * file named by -Dcalls, and prints each reply on a line. Not a test: without -Dcalls it is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsRunner {
    @Test
    public void run() throws Exception {
        String file = System.getProperty("calls");
        Assume.assumeTrue(file != null);
        Host host = new Host();
        List<Host.Call> waiting = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Splits into at most three words, so the rest of a call line stays whole even when
            // its JSON holds spaces.
            String[] words = line.split("\\s+", 3);
            if (words[0].equals("bluetooth")) {
                host.bluetooth(words[1].equals("on"));
            } else if (words[0].equals("permissions")) {
                host.permissions(words[1]);
            } else if (words[0].equals("watch")) {
                // 5 is the length of "watch"; the rest of the line is the watch's JSON spec.
                Watches.add(new JSONObject(line.substring(5).trim()));
            } else {
                if (host.activity == null) {
                    host.start(MainActivity.class);
                }
                // channel method [{json arguments}] [wait=seconds] [&]
                String rest = words.length > 2 ? words[2].trim() : "";
                String args = null;
                if (rest.startsWith("{")) {
                    // Finding the closing brace lets options follow the JSON: for "{a:{b:1}}
                    // wait=1" objectEnd returns 9.
                    int end = objectEnd(rest);
                    args = rest.substring(0, end);
                    rest = rest.substring(end).trim();
                }
                Duration limit = Duration.ofMinutes(2);
                boolean background = rest.endsWith("&");
                for (String option : rest.replace("&", " ").trim().split("\\s+")) {
                    if (option.startsWith("wait=")) {
                        // Takes seconds, fractions allowed: wait=0.5 gives 500 ms.
                        limit = Duration.ofMillis((long) (Double.parseDouble(option.substring(5)) * 1000));
                    }
                }
                Host.Call call = host.send(words[0], words[1], Host.args(args));
                waiting.add(call);
                if (!background) {
                    host.await(call, limit);
                    if (!call.answered) {
                        System.out.println(call.label + " -> no reply");
                        // Removed so the final loop does not wait on it for another two minutes.
                        waiting.remove(call);
                    }
                }
            }
            print(host);
        }
        // Background calls get up to two minutes each; calls already answered return after one
        // drain.
        for (Host.Call call : waiting) {
            host.await(call, Duration.ofMinutes(2));
        }
        print(host);
        if (host.activity != null) {
            // Stopping runs the engine's clean-up last, so replies it causes, such as cancelled
            // pending calls, still get printed.
            host.stop();
            print(host);
        }
    }

    /** The index after the JSON object that text starts with. */
    private static int objectEnd(String text) {
        // Counts brace depth outside double-quoted strings, and a backslash inside a string skips
        // the next character. Without a matching close, the whole text is taken.
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    quoted = false;
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return i + 1;
            }
        }
        return text.length();
    }

    private static void print(Host host) {
        for (Host.Call call : host.answered) {
            System.out.println(call.label + " -> " + call.text());
        }
        // Cleared so each reply is printed only once.
        host.answered.clear();
        if (host.activity != null) {
            for (String started : host.startedActivities()) {
                System.out.println("started activity: " + started);
            }
        }
    }
}
