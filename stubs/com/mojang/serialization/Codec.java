// Stand-in for DataFixerUpper's Codec: the mod only hands one along. Host stand-in, not part of the mod.
package com.mojang.serialization;

public interface Codec<A> {
}
