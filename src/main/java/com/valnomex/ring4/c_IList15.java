/*
 * A c_ArrayList of c_PuzzleIcon items, declared abstract and adding no members.
 */
package com.valnomex.ring4;

abstract class c_IList15 extends c_ArrayList<c_PuzzleIcon>{
}
