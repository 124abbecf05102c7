// Stand-in for Monkey-X's brl.databuffer DataBuffer: the game only names the type.
package com.RenveRex.FanofBugs;

class c_DataBuffer{
}
