// Stand-in for the Minecraft client's text renderer (class_327); one width unit per character (host, not served); compiled for build and tests only.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public List<class_5481> method_1728(class_5348 text, int width) {
        String s = text.getString();
        int step = Math.max(1, width);
        List<class_5481> lines = new ArrayList<>();
        for (int i = 0; i == 0 || i < s.length(); i += step) {
            String line = s.substring(i, Math.min(s.length(), i + step));
            lines.add(visitor -> {
                for (int j = 0; j < line.length(); j++) if (!visitor.accept(j, class_2583.field_24360, line.charAt(j))) return false;
                return true;
            });
        }
        return lines;
    }
}
