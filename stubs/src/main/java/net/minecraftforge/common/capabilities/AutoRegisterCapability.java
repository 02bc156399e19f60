// Stand-in for Forge 47's @AutoRegisterCapability: a capability type registered without RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoRegisterCapability {
}
