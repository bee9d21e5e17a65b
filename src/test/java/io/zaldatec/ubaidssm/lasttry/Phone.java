package io.zaldatec.ubaidssm.lasttry;

import com.google.appinventor.components.runtime.Form;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/** Runs the app as the README's start does, with lines typed in, and gives back what it printed. */
final class Phone {
    static String run(String screen, String... lines) throws Throwable {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Form.main(new String[] {screen});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString().replace(System.lineSeparator(), "\n");
    }
}
