/*
 * Declares an interface with no members, usable only as a type.
 */
package com.valnomex.ring4;

interface c_Font{}
