/*
 * Shows how many SIMs each mobile operator has against a CNIC, using data from the launching
 * intent. onCreate binds the text views and then calls getLink, getSIMs and showResult in that
 * order, because each step reads fields the one before it sets. If any step throws, for example on
 * a short link or a non-digit count, the exception is silently swallowed and the remaining steps
 * do not run.
 */
package top.selbetra.sims;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class Output extends AppCompatActivity {

    String cnic = "", link = "", mobilink = "", telenor = "", ufone = "", zong = "", warid = "";

    TextView resultHead, nmobilink, nufone, ntelenor, nwarid, nzong, ntotal;

    public void getBack(View v){
        // CLEAR_TOP brings back an existing MainActivity in the task and closes the activities
        // above it, instead of stacking a new copy.
        Intent i = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        try {
            resultHead = findViewById(R.id.resultHead);
            nmobilink = findViewById(R.id.nmobilink);
            nufone = findViewById(R.id.nufone);
            ntelenor = findViewById(R.id.ntelenor);
            nwarid = findViewById(R.id.nwarid);
            nzong = findViewById(R.id.nzong);
            ntotal = findViewById(R.id.ntotal);

            getLink();
            getSIMs();
            showResult();
        } catch (Exception e){}
    }

    void getLink(){
        Intent i = getIntent();
        link = i.getStringExtra("link");
        cnic = i.getStringExtra("cnic");
    }

    void getSIMs(){
        // Each operator's count is a single character at a fixed position in the link
        mobilink = String.valueOf(link.charAt(67));
        // The link must be at least 101 characters long, or charAt throws and onCreate swallows
        // the exception.
        telenor = String.valueOf(link.charAt(77));
        ufone = String.valueOf(link.charAt(85));
        zong = String.valueOf(link.charAt(100));
        warid = String.valueOf(link.charAt(93));
    }

    void showResult(){
        resultHead.setText("SIMs against CNIC \"" + cnic + "\"");

        nmobilink.setText(mobilink);
        nufone.setText(ufone);
        ntelenor.setText(telenor);
        nwarid.setText(warid);
        nzong.setText(zong);

        // Each count is one digit, so the total is at most 45; for example, counts 2, 0, 1, 0 and
        // 3 give 6.
        int totalnum = Integer.parseInt(mobilink) + Integer.parseInt(ufone) + Integer.parseInt(telenor) + Integer.parseInt(warid) + Integer.parseInt(zong);
        ntotal.setText(String.valueOf(totalnum));
    }

    @Override
    public void onBackPressed() {
        // getBack does not use its View, so passing null is fine.
        getBack(null);
        finish();
    }
}
