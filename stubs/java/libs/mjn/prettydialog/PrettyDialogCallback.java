// Stand-in for the dialog library libs.mjn.prettydialog, which no registry here serves: what a
// button of PrettyDialog calls when it is tapped.
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
    void onClick();
}
