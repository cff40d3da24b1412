package com.valnomex.ring4;

/**
 * Stand-in for the app store (billing). Opening succeeds with every product valid, its price
 * empty and none owned; a purchase answers unpaid (result 1, which the game reads as the player
 * cancelling); every operation completes at the next poll. The host prints each purchase asked and
 * its answer.
 */
class BBMonkeyStore{
	/** The answer to a purchase: unpaid. Only tests set it to 0 (paid). */
	static int purchaseResult=1;
	int _result=-1;
	public void OpenStoreAsync(BBProduct[] products){
		for(BBProduct p : products){
			p.valid=true;
			p.price="";
			p.owned=false;
		}
		_result=0;
	}
	public void BuyProductAsync(BBProduct product){
		_result=purchaseResult;
		BBGame.Game().Print("purchase "+product.identifier+" answer "+_result);
	}
	public void GetOwnedProductsAsync(){
		_result=0;
	}
	public boolean IsRunning(){
		return false;
	}
	public int GetResult(){
		return _result;
	}
}
