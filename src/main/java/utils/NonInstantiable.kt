/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package utils

class NonInstantiable private constructor()
