/*
 * Shows the study resources for one subject in a list and opens a detail screen for whichever
 * entry is tapped. The subject number passed in the intent picks one of the shared lists held by
 * the Util singleton. An empty list is first filled from the Firestore collection of the same
 * subject, then bound to a QuestionAdapter. Because the adapter holds that same list object,
 * entries added later by the asynchronous read show up once updateList notifies it. Taps come back
 * through the QuestionListener callback, which starts QuestionDetailActivity with the entry's name
 * and url.
 */
package com.torrilor.sslckerala21.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.torrilor.sslckerala21.R;
import com.torrilor.sslckerala21.adapter.QuestionAdapter;
import com.torrilor.sslckerala21.models.QuestionModel;
import com.torrilor.sslckerala21.utility.Util;

import java.util.ArrayList;
import java.util.Objects;

public class QuestionsActivity extends AppCompatActivity implements QuestionAdapter.QuestionListener {

    /**
     * One Firestore handle, taken when the activity is constructed; fetchData reads every
     * collection through it.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    TextView txt_tool;
    ProgressBar progress_bar;
    RecyclerView recylerview_quest;
    /**
     * Subject number from the "number" extra, 0 when the extra is absent. Only 1 to 10 match a
     * case, so with 0 no list is fetched or bound and the list stays blank.
     */
    public int num = 0;
    ImageView back_img;
    QuestionAdapter questionAdapter;
    /**
     * Subject title from the "sub" extra, shown in the toolbar text.
     */
    String sub = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        txt_tool = findViewById(R.id.txt_tool);
        progress_bar = findViewById(R.id.progress_bar);
        recylerview_quest = findViewById(R.id.recylerview_quest);
        back_img = findViewById(R.id.back_img);

        // The spinner stays hidden unless fetchData starts a read, which shows it until the read
        // completes.
        progress_bar.setVisibility(View.GONE);

        Intent intent = getIntent();
        num = intent.getIntExtra("number", 0);
        sub = intent.getStringExtra("sub");

        txt_tool.setText(sub);
        // Each case reads from Firestore only when its cached list is empty. For example, num 4
        // with getPhyList() empty queries "phy"; a second visit finds the list filled and binds it
        // without a query. A collection that returns no documents leaves the list empty, so every
        // visit queries it again.
        switch (num) {
            case 1:
                if (Util.GetInstance().getMalayalam1List().size() == 0)
                    fetchData("mal1", num);
                // Runs right after fetchData returns, before the read has finished, so the adapter
                // is bound to the still-empty list object that the completion callback fills
                // later.
                setRecyclerview(Util.GetInstance().getMalayalam1List());
                break;
            case 2:
                if (Util.GetInstance().getMalayalam2List().size() == 0)
                    fetchData("mal2", num);
                setRecyclerview(Util.GetInstance().getMalayalam2List());
                break;
            case 3:
                if (Util.GetInstance().getEngList().size() == 0)
                    fetchData("eng", num);
                setRecyclerview(Util.GetInstance().getEngList());
                break;
            case 4:
                if (Util.GetInstance().getPhyList().size() == 0)
                    fetchData("phy", num);
                setRecyclerview(Util.GetInstance().getPhyList());
                break;
            case 5:
                if (Util.GetInstance().getChemList().size() == 0)
                    fetchData("chem", num);
                setRecyclerview(Util.GetInstance().getChemList());
                break;
            case 6:
                if (Util.GetInstance().getBioList().size() == 0)
                    fetchData("bio", num);
                setRecyclerview(Util.GetInstance().getBioList());
                break;

            case 7:
                if (Util.GetInstance().getMathList().size() == 0)
                    fetchData("math", num);
                setRecyclerview(Util.GetInstance().getMathList());
                break;

            case 8:
                if (Util.GetInstance().getSsList().size() == 0)
                    fetchData("ss", num);
                setRecyclerview(Util.GetInstance().getSsList());
                break;

            case 9:
                if (Util.GetInstance().getHindiList().size() == 0)
                    fetchData("hindi", num);
                setRecyclerview(Util.GetInstance().getHindiList());
                break;

            case 10:
                if (Util.GetInstance().getItList().size() == 0)
                    fetchData("it", num);
                setRecyclerview(Util.GetInstance().getItList());
                break;


        }

        // The on-screen back arrow acts like the system back button.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }


    /**
     * Starts an asynchronous get of the whole collection ref and returns at once. The callback
     * turns each document into a QuestionModel and adds it to the cached list picked by num, then
     * refreshes the adapter. The num parameter is captured by the callback, so routing follows the
     * value passed in, not later changes to the field.
     */
    public void fetchData(String ref, int num) {
        progress_bar.setVisibility(View.VISIBLE);
        db.collection(ref).get()
                .addOnCompleteListener(
                        new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // A screen left before the read ends drops its results: the next
                                // visit finds the list still empty and reads it itself.
                                if (isDestroyed()) return;
                                progress_bar.setVisibility(View.GONE);
                                if (task.isSuccessful()) {
                                    // Each document must have both "name" and "url" fields. If one
                                    // is missing, requireNonNull throws, the loop stops,
                                    // updateList is skipped, and the entries added before it stay
                                    // in the cached list.
                                    for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                        Log.e("data", document.getData().toString());
                                        // Uses the same numbering as onCreate, so the documents
                                        // land in the list that was bound there.
                                        switch (num) {
                                            case 1:
                                                addMalayalam1(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;
                                            case 2:
                                                addMalayalam2(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;
                                            case 3:
                                                addEng(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;
                                            case 4:
                                                addPhy(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;

                                            case 5:
                                                addChem(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;

                                            case 6:
                                                addBio(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;
                                            case 7:
                                                addMath(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;
                                            case 8:
                                                addSS(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;

                                            case 9:
                                                addHindi(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;
                                            case 10:
                                                addIT(Objects.requireNonNull(document.getData().get("name")).toString(), Objects.requireNonNull(document.getData().get("url")).toString());
                                                break;

                                        }
                                    }
                                    // Called once after the whole loop rather than once per
                                    // document, so the list redraws a single time.
                                    updateList();
                                } else {
                                    // An unsuccessful read logs the exception and shows a toast.
                                    // The cached list stays empty, so the next visit tries again.
                                    Log.e("ERROR", "Error getting documents." + task.getException());
                                    Toast.makeText(QuestionsActivity.this, R.string.load_failed, Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .addOnFailureListener(new OnFailureListener() {
                    // Logs only; the toast for a failed read comes from the completion listener
                    // above, which also runs.
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("ERROR", "Error getting documents.");
                    }
                });
    }


    /**
     * Makes a new adapter over the given list each call and replaces the one in questionAdapter,
     * which updateList later notifies.
     */
    public void setRecyclerview(ArrayList<QuestionModel> list) {
        questionAdapter = new QuestionAdapter(list, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recylerview_quest.setLayoutManager(manager);
        recylerview_quest.setAdapter(questionAdapter);
    }

    /**
     * Each add method inserts at index 0, so the list ends up reversed from query order: documents
     * A, B, C arrive and show as C, B, A.
     */
    public void addMalayalam1(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getMalayalam1List().add(0, model);
    }

    public void addMalayalam2(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getMalayalam2List().add(0, model);
    }

    public void addEng(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getEngList().add(0, model);
    }

    public void addPhy(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getPhyList().add(0, model);
    }

    public void addChem(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getChemList().add(0, model);
    }

    public void addBio(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getBioList().add(0, model);
    }
    
    public void addSS(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getSsList().add(0, model);
    }

    public void addHindi(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getHindiList().add(0, model);
    }

    public void addMath(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getMathList().add(0, model);
    }

    public void addIT(String name, String url) {
        QuestionModel model = new QuestionModel(name, url);
        Util.GetInstance().getItList().add(0, model);
    }


    /**
     * The null check covers a read that completes when no adapter has been set.
     */
    public void updateList() {
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Called by QuestionAdapter when a row is tapped; forwards the entry's name and url as extras
     * to the detail screen.
     */
    @Override
    public void OnQuestionClicked(String name, String url) {
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
