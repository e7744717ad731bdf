/*
 * Passes the owner, values read from source and tertiary, and fixed constants to
 * ConstructorDescriptorBase; secondary counts only as present or absent.
 */
package app.state

import mc.c0_2
import mc.e_2
import mc.i0_2

class ClassConstructorDescriptor(
    ownerDescriptor: e_2,
    source: i0_2,
    secondary: i0_2?,
    tertiary: c0_2
) :
    ConstructorDescriptorBase(
        ownerDescriptor,
        nc.h_2.a_2.a,
        source.n(),
        source.h(),
        secondary != null,
        tertiary.b(),
        source.v(),
        null,
        mc.b_2.a_2.DECLARATION,
        false,
        null
    )
