/*
 * Mutable pair of quality numbers for a capture: an integer NFIQ score and a float MLP score. Both
 * are set in the constructor, can be changed through the setters, and are printed by
 * FingerCaptureResult in its summary.
 */
package com.zaldedor.phingers.widget.framework.data;

public class NfiqMetrics {

    private int _nfiqScore;
    private float _MlpScore;

    public NfiqMetrics(int nfiqScore, float mlpScore){

        _nfiqScore = nfiqScore;
        _MlpScore = mlpScore;
    }

    public int getNfiqScore() {
        return _nfiqScore;
    }

    public void set_nfiqScore(int _nfiqScore) {
        this._nfiqScore = _nfiqScore;
    }

    public float getMlpScore() {
        return _MlpScore;
    }

    public void setMlpScore(float mlpScore) {
        this._MlpScore = mlpScore;
    }

}
