// Stand-in for the Minecraft client's play network handler (class_634) (host, not served); compiled for build and tests only.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public class class_634 {
    private final CommandDispatcher<class_637> field_3696 = new CommandDispatcher<>();
    private final class_637 field_3697 = new class_637();

    public CommandDispatcher<class_637> method_2886() {
        return field_3696;
    }

    public class_637 method_2875() {
        return field_3697;
    }
}
