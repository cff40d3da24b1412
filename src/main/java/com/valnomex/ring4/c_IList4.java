/*
 * A c_ArrayList of c_Node2d items, declared abstract and adding no members.
 */
package com.valnomex.ring4;

abstract class c_IList4 extends c_ArrayList<c_Node2d>{
}
