/*
 * Declares an empty class with no fields, methods or superclass.
 */
package net.alrilor.mod.abilities.ryutherizinosaurus;

public class TherizinosaurusGuardPointAbility {

}
