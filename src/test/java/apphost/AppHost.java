package apphost;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * Runs the app for a person under Robolectric, its host here (see the README's start command).
 * It reads commands, one a line, from the file named by the system property host.script or from
 * standard input, and after each prints the screen:
 *
 * <pre>
 * click TARGET          tap a view (TARGET: an id name such as login_btn, or the view's text)
 * longclick TARGET      long-press a view
 * type TARGET TEXT      put TEXT into a text field
 * pick LIST ROW         tap row ROW (from 0) of a list
 * longpick LIST ROW     long-press row ROW (from 0) of a list
 * pull LIST             drag a list down from its top and let go (a pull-to-refresh list refreshes)
 * end LIST              drag a list upward until its last row shows (its load-more runs)
 * answer BUTTON         press a dialog button: positive, negative, neutral or its text
 * menu ITEM             choose an options-menu item by id name
 * back                  press the back key
 * open CLASS            start an activity of the app by class name, as "am start -n" does
 * wait MS               let MS milliseconds of app time pass
 * shot FILE             write a PNG of the screen
 * screen                print the screen again
 * </pre>
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void run() throws Exception {
		HostData.start();
		PhoneData.fill();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppDriver app = AppDriver.launch();
		System.out.println(app.screen());
		String script = System.getProperty("host.script");
		BufferedReader in = new BufferedReader(script == null || script.isEmpty()
				? new InputStreamReader(System.in, "UTF-8") : new FileReader(script));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.equals("quit")) {
				break;
			}
			System.out.println("> " + line);
			try {
				run(app, line);
			} catch (Exception e) {
				System.out.println("! " + String.valueOf(e.getMessage()).split("\n")[0]);
			}
			System.out.println(app.screen());
		}
	}

	private static void run(AppDriver app, String line) throws Exception {
		String[] parts = line.split("\\s+", 3);
		String command = parts[0];
		String arg = parts.length > 1 ? parts[1] : "";
		String rest = parts.length > 2 ? parts[2] : "";
		if (command.equals("click")) {
			app.click(line.substring(command.length()).trim());
		} else if (command.equals("longclick")) {
			app.longClick(line.substring(command.length()).trim());
		} else if (command.equals("type")) {
			app.type(arg, rest);
		} else if (command.equals("pick")) {
			app.pick(arg, Integer.parseInt(rest.trim()));
		} else if (command.equals("longpick")) {
			app.longPick(arg, Integer.parseInt(rest.trim()));
		} else if (command.equals("pull")) {
			app.pull(arg);
		} else if (command.equals("end")) {
			app.end(arg);
		} else if (command.equals("answer")) {
			app.answer(line.substring(command.length()).trim());
		} else if (command.equals("menu")) {
			app.menu(arg);
		} else if (command.equals("open")) {
			app.open(arg);
		} else if (command.equals("back")) {
			app.back();
		} else if (command.equals("wait")) {
			app.waitFor(Long.parseLong(arg));
		} else if (command.equals("shot")) {
			app.shot(arg);
			System.out.println("wrote " + arg);
		} else if (!command.equals("screen")) {
			throw new IllegalArgumentException("unknown command " + command);
		}
	}
}
